/*
 * Holds a single constant so that other code can refer to it instead of repeating the literal.
 */
package com.brarefen.basecore;

/**
 * 各页面在广告配置里的标识
 */
public class PageKeys {
    public static final String MAIN_THREE = "main_three";
}
