/*
 * Builds one static lookup table that maps keys to Android layout resource ids from R.layout,
 * covering activities, dialogs, fragments, list items, toasts and reusable views. The table is
 * filled once, in the static initializer, the first time the class is initialized; callers then
 * read it through the public field. Each key comes from a call to OooO0o_2.OooO0o0 with two byte
 * arrays, and each value is an int layout id autoboxed to Integer.
 */
package app.ui.layoutmap;

import com.bumptech.glide.OooO0o_2;
import com.pelmelio.R;

import java.util.HashMap;

/**
 * Being abstract, the class cannot be instantiated directly, so its static table is the only thing
 * it offers.
 */
public abstract class LayoutIdMap {
    /**
     * The HashMap is raw, so lookups return Object and callers must cast the value to Integer
     * before using it as a layout id. The map itself is mutable, so any code that puts or removes
     * entries changes what every other reader sees.
     */
    public static final HashMap layoutIds;

    static {
        // There are 62 put calls, matching the requested capacity of 62. HashMap rounds that up to
        // a table of 64 with a 0.75 load factor, giving a resize threshold of 48. If all keys are
        // distinct, the table therefore resizes once, to 128, while the block runs.
        HashMap hashMap = new HashMap(62);
        // The field is assigned before the entries are added, but Java class initialization
        // completes this whole block before other threads can use the class, so they see the
        // filled map.
        layoutIds = hashMap;
        // Each key is computed from its byte arrays when the class initializes. If
        // OooO0o_2.OooO0o0 throws here, class initialization fails, and later uses of the class
        // fail too.
        hashMap.put(OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}), R.layout.activity_access_control);
        hashMap.put(OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}), R.layout.activity_boot);
        hashMap.put(OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}), R.layout.activity_forget);
        hashMap.put(OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}), R.layout.activity_invite);
        hashMap.put(OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}), R.layout.activity_login);
        hashMap.put(OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}), R.layout.activity_main);
        hashMap.put(OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}), R.layout.activity_node);
        hashMap.put(OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}), R.layout.activity_notice);
        hashMap.put(OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}), R.layout.activity_notice_detail);
        hashMap.put(OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}), R.layout.activity_order_detail);
        hashMap.put(OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}), R.layout.activity_order_list);
        hashMap.put(OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}), R.layout.activity_plan_config);
        hashMap.put(OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}), R.layout.activity_register);
        hashMap.put(OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}), R.layout.activity_release_record);
        hashMap.put(OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}), R.layout.activity_setting);
        hashMap.put(OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}), R.layout.activity_ticket);
        hashMap.put(OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}), R.layout.activity_ticket_add);
        hashMap.put(OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}), R.layout.activity_ticket_msg);
        hashMap.put(OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}), R.layout.activity_traffic_log);
        hashMap.put(OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}), R.layout.activity_wallet);
        hashMap.put(OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}), R.layout.activity_welcome);
        // If two calls produce equal keys, the later put replaces the earlier value, so the order
        // of these lines decides which layout wins.
        hashMap.put(OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}), R.layout.dialog_change_pwd);
        hashMap.put(OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}), R.layout.dialog_home_nav);
        hashMap.put(OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}), R.layout.dialog_loading);
        hashMap.put(OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}), R.layout.dialog_tips);
        hashMap.put(OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}), R.layout.dialog_transfer);
        hashMap.put(OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}), R.layout.dialog_withdraw);
        hashMap.put(OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}), R.layout.dot_layout);
        // Fragment, item, toast and view layouts follow in the same pattern. Adding a layout needs
        // one more put line here, and the capacity above may need to grow to match.
        hashMap.put(OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}), R.layout.fragment_home);
        hashMap.put(OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}), R.layout.fragment_mine);
        hashMap.put(OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}), R.layout.fragment_node_list);
        hashMap.put(OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}), R.layout.fragment_shop);
        hashMap.put(OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}), R.layout.fragment_welcome);
        hashMap.put(OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}), R.layout.item_app_info);
        hashMap.put(OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}), R.layout.item_home_banner);
        hashMap.put(OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}), R.layout.item_home_nav);
        hashMap.put(OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}), R.layout.item_invite);
        hashMap.put(OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}), R.layout.item_invite_detail);
        hashMap.put(OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}), R.layout.item_node_list);
        hashMap.put(OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}), R.layout.item_notice);
        hashMap.put(OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}), R.layout.item_order);
        hashMap.put(OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}), R.layout.item_pay_cycle);
        hashMap.put(OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}), R.layout.item_payment);
        hashMap.put(OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}), R.layout.item_shop);
        hashMap.put(OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}), R.layout.item_shop_detail);
        hashMap.put(OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}), R.layout.item_ticket);
        hashMap.put(OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}), R.layout.item_ticket_msg);
        hashMap.put(OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}), R.layout.item_traffic_log);
        hashMap.put(OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}), R.layout.toast_error);
        hashMap.put(OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}), R.layout.toast_info);
        hashMap.put(OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}), R.layout.toast_success);
        hashMap.put(OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}), R.layout.toast_warning);
        hashMap.put(OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}), R.layout.view_empty_msg);
        hashMap.put(OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}), R.layout.view_empty_text);
        hashMap.put(OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}), R.layout.view_invite_detail_header);
        hashMap.put(OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}), R.layout.view_invite_header);
        hashMap.put(OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}), R.layout.view_picker_bottom_sheet);
        hashMap.put(OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}), R.layout.view_plan_detail);
        hashMap.put(OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}), R.layout.view_space);
        hashMap.put(OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}), R.layout.view_status_bar_trans);
        hashMap.put(OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}), R.layout.view_toolbar_simple);
        // This is the last entry. Nothing else writes to the map inside this class.
        hashMap.put(OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}), R.layout.view_traffic_log_header);
    }
}
