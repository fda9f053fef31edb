package com.brarefen.basecore.config;

/**
 * 激励视频的加载配置
 */
public class AdConfig {
}
