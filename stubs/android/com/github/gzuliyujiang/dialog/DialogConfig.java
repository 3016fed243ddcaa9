package com.github.gzuliyujiang.dialog;

/**
 * Stand-in for AndroidPicker's global dialog settings (com.github.gzuliyujiang, served only from
 * JitPack): the style and colours that its dialogs take.
 */
public final class DialogConfig {
    private static int dialogStyle;
    private static DialogColor dialogColor = new DialogColor();

    private DialogConfig() {
    }

    /**
     * These values are only stored; this stub's OptionPicker never reads the style or the colours.
     */
    public static void setDialogStyle(int style) {
        dialogStyle = style;
    }

    public static void setDialogColor(DialogColor color) {
        dialogColor = color;
    }
}
