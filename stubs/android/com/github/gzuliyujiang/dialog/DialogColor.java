package com.github.gzuliyujiang.dialog;

/**
 * Stand-in for AndroidPicker's dialog colours (com.github.gzuliyujiang, served only from JitPack):
 * only the members the app calls.
 */
public class DialogColor {
    private int cancelTextColor;
    private int okTextColor;
    private int titleTextColor;
    private int contentBackgroundColor;

    public DialogColor cancelTextColor(int color) {
        cancelTextColor = color;
        return this;
    }

    public DialogColor okTextColor(int color) {
        okTextColor = color;
        return this;
    }

    public DialogColor titleTextColor(int color) {
        titleTextColor = color;
        return this;
    }

    public DialogColor contentBackgroundColor(int color) {
        contentBackgroundColor = color;
        return this;
    }
}
