/*
 * Content and duration are fixed at construction, while the position is the only value that can be
 * changed afterwards.
 */
package com.prilania.base.entitys;

/**
 * 弹幕里的一个专注任务：名称与时长（秒）
 */
public class BarrageData {

    private final String content;
    private final int second;
    /**
     * Stays 0 until setPos is called.
     */
    private int pos;

    public BarrageData(String content, int second) {
        this.content = content;
        this.second = second;
    }

    public String getContent() {
        return content;
    }

    public int getSecond() {
        return second;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }
}
