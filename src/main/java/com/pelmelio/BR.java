/*
 * Maps each binding variable name to the int id that a binding's setVariable receives; _all, 0,
 * stands for every variable at once. These are compile-time constants, so the Java compiler copies
 * them into callers, and a changed value takes effect only where callers are recompiled.
 */
package com.pelmelio;

/**
 * The data-binding variable ids (generated in a data-binding build; written here by hand). The
 * Impls compare {@code setVariable}'s id against these. {@code fragment} and {@code settingActivity}
 * share 7 (FragmentHome/FragmentMine and ActivitySetting), which never meet in one binding.
 */
public class BR {
    public static final int _all = 0;
    public static final int title = 1;
    public static final int pwdSummary = 2;
    public static final int connected = 3;
    public static final int accessControlEnabled = 4;
    public static final int modeName = 5;
    public static final int nodeName = 6;
    public static final int fragment = 7;
    public static final int settingActivity = 7;
    public static final int showOpenAccessControl = 8;
    public static final int showAgreement = 9;
    public static final int navWebVisible = 10;
    public static final int chatEnabled = 11;
    public static final int expanded = 12;
    public static final int showPrivacy = 13;
    public static final int loggedIn = 14;
    public static final int ticketEnabled = 15;
    public static final int showExtra = 16;
    public static final int trafficEnabled = 17;
    public static final int subBean = 18;
    public static final int notificationEnabled = 20;
    public static final int accessControlHint = 21;
}
