/*
 * Turns a layout resource id and an inflated root view into the matching data binding object for
 * this module. A static SparseIntArray gives each of 62 R.layout ids a local index from 1 to 62.
 * getDataBinder reads the root view's tag and splits that index into groups of 50: 1 to 50 go to
 * createBinding, and 51 to 62 are built inline. Every branch checks the tag against a string from
 * OooO0o_2.OooO0o0 before it constructs the matching binding class, and throws if the tag does not
 * match. getLayoutId and convertBrIdToString read the LayoutIdMap and BrIdLookup tables, and
 * collectDependencies lists the mappers of library modules so their layouts can be resolved in the
 * same lookup.
 */
package com.pelmelio;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.OooO_2;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.OooO0o_2;
import com.lihang.ShadowLayout;
import com.pelmelio.databinding.ActivityAccessControlBindingImpl;
import com.pelmelio.databinding.ActivityBootBindingImpl;
import com.pelmelio.databinding.ActivityForgetBindingImpl;
import com.pelmelio.databinding.ActivityInviteBindingImpl;
import com.pelmelio.databinding.ActivityLoginBindingImpl;
import com.pelmelio.databinding.ActivityMainBindingImpl;
import com.pelmelio.databinding.ActivityNodeBindingImpl;
import com.pelmelio.databinding.ActivityNoticeBindingImpl;
import com.pelmelio.databinding.ActivityNoticeDetailBindingImpl;
import com.pelmelio.databinding.ActivityOrderDetailBindingImpl;
import com.pelmelio.databinding.ActivityOrderListBindingImpl;
import com.pelmelio.databinding.ActivityPlanConfigBindingImpl;
import com.pelmelio.databinding.ActivityRegisterBindingImpl;
import com.pelmelio.databinding.ActivityReleaseRecordBindingImpl;
import com.pelmelio.databinding.ActivitySettingBindingImpl;
import com.pelmelio.databinding.ActivityTicketAddBindingImpl;
import com.pelmelio.databinding.ActivityTicketBindingImpl;
import com.pelmelio.databinding.ActivityTicketMsgBindingImpl;
import com.pelmelio.databinding.ActivityTrafficLogBindingImpl;
import com.pelmelio.databinding.ActivityWalletBindingImpl;
import com.pelmelio.databinding.ActivityWelcomeBindingImpl;
import com.pelmelio.databinding.DialogChangePwdBindingImpl;
import com.pelmelio.databinding.DialogHomeNavBindingImpl;
import com.pelmelio.databinding.DialogLoadingBindingImpl;
import com.pelmelio.databinding.DialogTipsBindingImpl;
import com.pelmelio.databinding.DialogTransferBindingImpl;
import com.pelmelio.databinding.DialogWithdrawBindingImpl;
import com.pelmelio.databinding.DotLayoutBindingImpl;
import com.pelmelio.databinding.FragmentHomeBindingImpl;
import com.pelmelio.databinding.FragmentMineBindingImpl;
import com.pelmelio.databinding.FragmentNodeListBindingImpl;
import com.pelmelio.databinding.FragmentShopBindingImpl;
import com.pelmelio.databinding.FragmentWelcomeBindingImpl;
import com.pelmelio.databinding.ItemAppInfoBindingImpl;
import com.pelmelio.databinding.ItemHomeBannerBindingImpl;
import com.pelmelio.databinding.ItemHomeNavBindingImpl;
import com.pelmelio.databinding.ItemInviteBindingImpl;
import com.pelmelio.databinding.ItemInviteDetailBindingImpl;
import com.pelmelio.databinding.ItemNodeListBindingImpl;
import com.pelmelio.databinding.ItemNoticeBindingImpl;
import com.pelmelio.databinding.ItemOrderBindingImpl;
import com.pelmelio.databinding.ItemPayCycleBindingImpl;
import com.pelmelio.databinding.ItemPaymentBindingImpl;
import com.pelmelio.databinding.ItemShopBindingImpl;
import com.pelmelio.databinding.ItemShopDetailBindingImpl;
import com.pelmelio.databinding.ItemTicketBindingImpl;
import com.pelmelio.databinding.ItemTicketMsgBindingImpl;
import com.pelmelio.databinding.ItemTrafficLogBindingImpl;
import com.pelmelio.databinding.ToastErrorBindingImpl;
import com.pelmelio.databinding.ToastInfoBindingImpl;
import com.pelmelio.databinding.ToastSuccessBindingImpl;
import com.pelmelio.databinding.ToastWarningBindingImpl;
import com.pelmelio.databinding.ViewEmptyMsgBindingImpl;
import com.pelmelio.databinding.ViewEmptyTextBindingImpl;
import com.pelmelio.databinding.ViewInviteDetailHeaderBindingImpl;
import com.pelmelio.databinding.ViewInviteHeaderBindingImpl;
import com.pelmelio.databinding.ViewPickerBottomSheetBindingImpl;
import com.pelmelio.databinding.ViewPlanDetailBindingImpl;
import com.pelmelio.databinding.ViewSpaceBindingImpl;
import com.pelmelio.databinding.ViewStatusBarTransBinding;
import com.pelmelio.databinding.ViewStatusBarTransBindingImpl;
import com.pelmelio.databinding.ViewToolbarSimpleBindingImpl;
import com.pelmelio.databinding.ViewTrafficLogHeaderBindingImpl;
import com.pelmelio.view.MyImageButton;
import com.pelmelio.view.MyTextView;

import java.util.ArrayList;
import java.util.List;

import layoutmap.BrIdLookup;
import app.ui.layoutmap.LayoutIdMap;

/**
 * The data binding framework asks a DataBinderMapper to turn a layout id plus an inflated view
 * into a binding. This class answers only for its own 62 layouts and returns null for every other
 * id, so another mapper can be tried.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps an R.layout value to a dense local index from 1 to 62. The capacity of 62 equals the
   * number of entries, so the array does not grow while the static block fills it.
   * SparseIntArray.get returns 0 for a missing key, so 0 means "not a layout of this module",
   * which is why no entry uses 0.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(62);

  static {
    // The numbers here must match the case labels further down. For example,
    // activity_access_control maps to 1 and reaches case 1 in createBinding, and view_plan_detail
    // maps to 58 and reaches case 58 in getDataBinder. If you renumber an entry without moving its
    // case, the wrong binding class gets built on the view.
    layoutIds.put(R.layout.activity_access_control, 1);
    layoutIds.put(R.layout.activity_boot, 2);
    layoutIds.put(R.layout.activity_forget, 3);
    layoutIds.put(R.layout.activity_invite, 4);
    layoutIds.put(R.layout.activity_login, 5);
    layoutIds.put(R.layout.activity_main, 6);
    layoutIds.put(R.layout.activity_node, 7);
    layoutIds.put(R.layout.activity_notice, 8);
    layoutIds.put(R.layout.activity_notice_detail, 9);
    layoutIds.put(R.layout.activity_order_detail, 10);
    layoutIds.put(R.layout.activity_order_list, 11);
    layoutIds.put(R.layout.activity_plan_config, 12);
    layoutIds.put(R.layout.activity_register, 13);
    layoutIds.put(R.layout.activity_release_record, 14);
    layoutIds.put(R.layout.activity_setting, 15);
    layoutIds.put(R.layout.activity_ticket, 16);
    layoutIds.put(R.layout.activity_ticket_add, 17);
    layoutIds.put(R.layout.activity_ticket_msg, 18);
    layoutIds.put(R.layout.activity_traffic_log, 19);
    layoutIds.put(R.layout.activity_wallet, 20);
    layoutIds.put(R.layout.activity_welcome, 21);
    layoutIds.put(R.layout.dialog_change_pwd, 22);
    layoutIds.put(R.layout.dialog_home_nav, 23);
    layoutIds.put(R.layout.dialog_loading, 24);
    layoutIds.put(R.layout.dialog_tips, 25);
    layoutIds.put(R.layout.dialog_transfer, 26);
    layoutIds.put(R.layout.dialog_withdraw, 27);
    layoutIds.put(R.layout.dot_layout, 28);
    layoutIds.put(R.layout.fragment_home, 29);
    layoutIds.put(R.layout.fragment_mine, 30);
    layoutIds.put(R.layout.fragment_node_list, 31);
    layoutIds.put(R.layout.fragment_shop, 32);
    layoutIds.put(R.layout.fragment_welcome, 33);
    layoutIds.put(R.layout.item_app_info, 34);
    layoutIds.put(R.layout.item_home_banner, 35);
    layoutIds.put(R.layout.item_home_nav, 36);
    layoutIds.put(R.layout.item_invite, 37);
    layoutIds.put(R.layout.item_invite_detail, 38);
    layoutIds.put(R.layout.item_node_list, 39);
    layoutIds.put(R.layout.item_notice, 40);
    layoutIds.put(R.layout.item_order, 41);
    layoutIds.put(R.layout.item_pay_cycle, 42);
    layoutIds.put(R.layout.item_payment, 43);
    layoutIds.put(R.layout.item_shop, 44);
    layoutIds.put(R.layout.item_shop_detail, 45);
    layoutIds.put(R.layout.item_ticket, 46);
    layoutIds.put(R.layout.item_ticket_msg, 47);
    layoutIds.put(R.layout.item_traffic_log, 48);
    layoutIds.put(R.layout.toast_error, 49);
    layoutIds.put(R.layout.toast_info, 50);
    layoutIds.put(R.layout.toast_success, 51);
    layoutIds.put(R.layout.toast_warning, 52);
    layoutIds.put(R.layout.view_empty_msg, 53);
    layoutIds.put(R.layout.view_empty_text, 54);
    layoutIds.put(R.layout.view_invite_detail_header, 55);
    layoutIds.put(R.layout.view_invite_header, 56);
    layoutIds.put(R.layout.view_picker_bottom_sheet, 57);
    layoutIds.put(R.layout.view_plan_detail, 58);
    layoutIds.put(R.layout.view_space, 59);
    layoutIds.put(R.layout.view_status_bar_trans, 60);
    layoutIds.put(R.layout.view_toolbar_simple, 61);
    layoutIds.put(R.layout.view_traffic_log_header, 62);
  }

  // Creates the bindings of the first group of layouts (ids 1 to 50)
  public static ViewDataBinding createBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Dispatches on the local index, not the R.layout id, so the caller must already have
    // translated the id through layoutIds and read a non-null tag. Each case accepts the view only
    // if its tag equals the expected string, then uses the binding's (view, component)
    // constructor, which does its own view mapping.
    switch(localizedLayoutId) {
      case 1: {
        // The expected string is recomputed on every call. equals is called on that computed value
        // rather than on tag, so a tag of any type only fails the test and does not throw a
        // ClassCastException.
        if (OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}).equals(tag)) {
          return new ActivityAccessControlBindingImpl(view, component);
        }
        // The message is built by OooO_2.OooOOOO from a fresh StringBuilder and the rejected tag.
        // This throw means that, for indexes 1 to 50, a caller gets either a binding or an
        // exception, never null.
        throw new IllegalArgumentException(OooO_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 2: {
        if (OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}).equals(tag)) {
          return new ActivityBootBindingImpl(view, component);
        }
        throw new IllegalArgumentException(OooO_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 3: {
        if (OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}).equals(tag)) {
          return new ActivityForgetBindingImpl(view, component);
        }
        throw new IllegalArgumentException(OooO_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 4: {
        if (OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}).equals(tag)) {
          return new ActivityInviteBindingImpl(view, component);
        }
        throw new IllegalArgumentException(OooO_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 5: {
        if (OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}).equals(tag)) {
          return new ActivityLoginBindingImpl(view, component);
        }
        throw new IllegalArgumentException(OooO_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 6: {
        if (OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}).equals(tag)) {
          return new ActivityMainBindingImpl(view, component);
        }
        throw new IllegalArgumentException(OooO_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 7: {
        if (OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}).equals(tag)) {
          return new ActivityNodeBindingImpl(view, component);
        }
        throw new IllegalArgumentException(OooO_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 8: {
        if (OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}).equals(tag)) {
          return new ActivityNoticeBindingImpl(view, component);
        }
        throw new IllegalArgumentException(OooO_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 9: {
        if (OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}).equals(tag)) {
          return new ActivityNoticeDetailBindingImpl(view, component);
        }
        throw new IllegalArgumentException(OooO_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 10: {
        if (OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}).equals(tag)) {
          return new ActivityOrderDetailBindingImpl(view, component);
        }
        throw new IllegalArgumentException(OooO_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 11: {
        if (OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}).equals(tag)) {
          return new ActivityOrderListBindingImpl(view, component);
        }
        throw new IllegalArgumentException(OooO_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 12: {
        if (OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}).equals(tag)) {
          return new ActivityPlanConfigBindingImpl(view, component);
        }
        throw new IllegalArgumentException(OooO_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 13: {
        if (OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}).equals(tag)) {
          return new ActivityRegisterBindingImpl(view, component);
        }
        throw new IllegalArgumentException(OooO_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 14: {
        if (OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}).equals(tag)) {
          return new ActivityReleaseRecordBindingImpl(view, component);
        }
        throw new IllegalArgumentException(OooO_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 15: {
        if (OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}).equals(tag)) {
          return new ActivitySettingBindingImpl(view, component);
        }
        throw new IllegalArgumentException(OooO_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 16: {
        if (OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}).equals(tag)) {
          return new ActivityTicketBindingImpl(view, component);
        }
        throw new IllegalArgumentException(OooO_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 17: {
        if (OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}).equals(tag)) {
          return new ActivityTicketAddBindingImpl(view, component);
        }
        throw new IllegalArgumentException(OooO_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 18: {
        if (OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}).equals(tag)) {
          return new ActivityTicketMsgBindingImpl(view, component);
        }
        throw new IllegalArgumentException(OooO_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 19: {
        if (OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}).equals(tag)) {
          return new ActivityTrafficLogBindingImpl(view, component);
        }
        throw new IllegalArgumentException(OooO_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 20: {
        if (OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}).equals(tag)) {
          return new ActivityWalletBindingImpl(view, component);
        }
        throw new IllegalArgumentException(OooO_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 21: {
        if (OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}).equals(tag)) {
          return new ActivityWelcomeBindingImpl(view, component);
        }
        throw new IllegalArgumentException(OooO_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 22: {
        if (OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}).equals(tag)) {
          return new DialogChangePwdBindingImpl(view, component);
        }
        throw new IllegalArgumentException(OooO_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 23: {
        if (OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}).equals(tag)) {
          return new DialogHomeNavBindingImpl(view, component);
        }
        throw new IllegalArgumentException(OooO_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 24: {
        if (OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}).equals(tag)) {
          return new DialogLoadingBindingImpl(view, component);
        }
        throw new IllegalArgumentException(OooO_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 25: {
        if (OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}).equals(tag)) {
          return new DialogTipsBindingImpl(view, component);
        }
        throw new IllegalArgumentException(OooO_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 26: {
        if (OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}).equals(tag)) {
          return new DialogTransferBindingImpl(view, component);
        }
        throw new IllegalArgumentException(OooO_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 27: {
        if (OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}).equals(tag)) {
          return new DialogWithdrawBindingImpl(view, component);
        }
        throw new IllegalArgumentException(OooO_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 28: {
        if (OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}).equals(tag)) {
          return new DotLayoutBindingImpl(view, component);
        }
        throw new IllegalArgumentException(OooO_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 29: {
        if (OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}).equals(tag)) {
          return new FragmentHomeBindingImpl(view, component);
        }
        throw new IllegalArgumentException(OooO_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 30: {
        if (OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}).equals(tag)) {
          return new FragmentMineBindingImpl(view, component);
        }
        throw new IllegalArgumentException(OooO_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 31: {
        if (OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}).equals(tag)) {
          return new FragmentNodeListBindingImpl(view, component);
        }
        throw new IllegalArgumentException(OooO_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 32: {
        if (OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}).equals(tag)) {
          return new FragmentShopBindingImpl(view, component);
        }
        throw new IllegalArgumentException(OooO_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 33: {
        if (OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}).equals(tag)) {
          return new FragmentWelcomeBindingImpl(view, component);
        }
        throw new IllegalArgumentException(OooO_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 34: {
        if (OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}).equals(tag)) {
          return new ItemAppInfoBindingImpl(view, component);
        }
        throw new IllegalArgumentException(OooO_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 35: {
        if (OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}).equals(tag)) {
          return new ItemHomeBannerBindingImpl(view, component);
        }
        throw new IllegalArgumentException(OooO_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 36: {
        if (OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}).equals(tag)) {
          return new ItemHomeNavBindingImpl(view, component);
        }
        throw new IllegalArgumentException(OooO_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 37: {
        if (OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}).equals(tag)) {
          return new ItemInviteBindingImpl(view, component);
        }
        throw new IllegalArgumentException(OooO_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 38: {
        if (OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}).equals(tag)) {
          return new ItemInviteDetailBindingImpl(view, component);
        }
        throw new IllegalArgumentException(OooO_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 39: {
        if (OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}).equals(tag)) {
          return new ItemNodeListBindingImpl(view, component);
        }
        throw new IllegalArgumentException(OooO_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 40: {
        if (OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}).equals(tag)) {
          return new ItemNoticeBindingImpl(view, component);
        }
        throw new IllegalArgumentException(OooO_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 41: {
        if (OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}).equals(tag)) {
          return new ItemOrderBindingImpl(view, component);
        }
        throw new IllegalArgumentException(OooO_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 42: {
        if (OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}).equals(tag)) {
          return new ItemPayCycleBindingImpl(view, component);
        }
        throw new IllegalArgumentException(OooO_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 43: {
        if (OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}).equals(tag)) {
          return new ItemPaymentBindingImpl(view, component);
        }
        throw new IllegalArgumentException(OooO_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 44: {
        if (OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}).equals(tag)) {
          return new ItemShopBindingImpl(view, component);
        }
        throw new IllegalArgumentException(OooO_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 45: {
        if (OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}).equals(tag)) {
          return new ItemShopDetailBindingImpl(view, component);
        }
        throw new IllegalArgumentException(OooO_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 46: {
        if (OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}).equals(tag)) {
          return new ItemTicketBindingImpl(view, component);
        }
        throw new IllegalArgumentException(OooO_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 47: {
        if (OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}).equals(tag)) {
          return new ItemTicketMsgBindingImpl(view, component);
        }
        throw new IllegalArgumentException(OooO_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 48: {
        if (OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}).equals(tag)) {
          return new ItemTrafficLogBindingImpl(view, component);
        }
        throw new IllegalArgumentException(OooO_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 49: {
        if (OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}).equals(tag)) {
          return new ToastErrorBindingImpl(view, component);
        }
        throw new IllegalArgumentException(OooO_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 50: {
        if (OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}).equals(tag)) {
          return new ToastInfoBindingImpl(view, component);
        }
        throw new IllegalArgumentException(OooO_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      // Reached only for indexes outside 1 to 50. getDataBinder never sends those here because it
      // checks the group first, but a direct caller with such an index gets null.
      default:
        return null;
    }
  }

  /**
   * Returns the mappers of dependency modules. The framework consults them alongside this one, so
   * layouts and BR ids declared in those modules resolve through the same lookup. If an entry is
   * dropped, that module's layouts can no longer be resolved through this list.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below, so the list never resizes.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // This first mapper belongs to the data binding library's own base adapters. The other four
    // are generated mappers shipped by dependency packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.github.kr328.clash.common.DataBinderMapperImpl());
    result.add(new com.github.kr328.clash.core.DataBinderMapperImpl());
    result.add(new com.github.kr328.clash.service.DataBinderMapperImpl());
    return result;
  }

  /**
   * Entry point for a single root view. It translates the R.layout id to the local index and
   * requires a tag, then either delegates to createBinding or builds the binding for indexes 51 to
   * 62 in the switch below. Each call constructs a new binding; nothing in this method caches
   * bindings by view.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.view_space gives 59. An id that is not in the table gives 0, skips the
    // whole block and ends at the final return null, so the framework moves on to the dependency
    // mappers.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once here and shared by both groups, which is why createBinding takes it
      // as a parameter instead of reading it again.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be checked against any expected value. It
      // is treated as a hard RuntimeException, with a message from OooO0o_2.OooO0o0, rather than
      // the null that an unknown layout gets.
      if(tag == null) {
        throw new RuntimeException(OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}));
      }
      // layouts are handled in groups of 50
      int group = (localizedLayoutId - 1) / 50;
      // Worked split: index 50 gives (50 - 1) / 50 = 0 and goes to createBinding, while index 51
      // gives 50 / 50 = 1 and stays here. The subtraction keeps 50 in the first group, since 50 /
      // 50 without it would be 1.
      if (group == 0) {
        return createBinding(component, view, localizedLayoutId, tag);
      }
      // Group 1 covers 51 to 100 by arithmetic, but only 51 to 62 exist in layoutIds. With the
      // current table, no larger group value can come from a known id.
      if (group == 1) {
        // Indexes 51 to 54, 56 and 57 use the same (view, component) constructor as createBinding.
        // Indexes 55 and 58 to 62 instead map the view tree here and hand the collected children
        // to the binding's constructor.
        switch(localizedLayoutId) {
          case 51: {
            // Same tag test as in the first group: the binding is built only on an exact match,
            // and any other tag throws below.
            if (OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}).equals(tag)) {
              return new ToastSuccessBindingImpl(view, component);
            }
            throw new IllegalArgumentException(OooO_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
          }
          case 52: {
            if (OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}).equals(tag)) {
              return new ToastWarningBindingImpl(view, component);
            }
            throw new IllegalArgumentException(OooO_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
          }
          case 53: {
            if (OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}).equals(tag)) {
              return new ViewEmptyMsgBindingImpl(view, component);
            }
            throw new IllegalArgumentException(OooO_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
          }
          case 54: {
            if (OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}).equals(tag)) {
              return new ViewEmptyTextBindingImpl(view, component);
            }
            throw new IllegalArgumentException(OooO_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
          }
          case 55: {
            // The inline cases invert the test and throw first, so the mapping code after the
            // check runs only for a view whose tag matched.
            if (!OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}).equals(tag)) {
              throw new IllegalArgumentException(OooO_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
            }
            // mapBindings walks the view tree and returns an array whose length is the count
            // argument, 1 here, with the root in slot 0. Both null arguments mean there are no
            // included layouts and no id-only views to collect.
            Object[] os = ViewDataBinding.mapBindings(component, view, 1, null, null);
            ViewInviteDetailHeaderBindingImpl impl = new ViewInviteDetailHeaderBindingImpl(component, view, 0);
            // Setting mDirtyFlags to -1L turns on every bit, so every bound expression counts as
            // dirty and the first pending bind evaluates all of them instead of skipping any.
            impl.mDirtyFlags = -1L;
            ((LinearLayoutCompat) os[0]).setTag(null);
            // setRootTag stores this binding on the root view, so a later lookup of the binding
            // for that view finds this object. The line just before it clears the layout tag on
            // the root once that tag has been checked and the binding exists.
            impl.setRootTag(view);
            // invalidateAll schedules the first bind. It comes last so that the pending pass sees
            // the dirty flags and the root tag already in place.
            impl.invalidateAll();
            return impl;
          }
          case 56: {
            if (OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}).equals(tag)) {
              return new ViewInviteHeaderBindingImpl(view, component);
            }
            throw new IllegalArgumentException(OooO_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
          }
          case 57: {
            if (OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}).equals(tag)) {
              return new ViewPickerBottomSheetBindingImpl(view, component);
            }
            throw new IllegalArgumentException(OooO_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
          }
          case 58: {
            if (!OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}).equals(tag)) {
              throw new IllegalArgumentException(OooO_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
            }
            // A count of 11 means slots 0 to 10: slot 0 is the root LinearLayoutCompat, and slots
            // 1 to 10 are children found through the sViewsWithIds table of
            // ViewPlanDetailBindingImpl. The casts below therefore depend on the index that table
            // gives each view.
            Object[] os = ViewDataBinding.mapBindings(component, view, 11, null,
                ViewPlanDetailBindingImpl.sViewsWithIds);
            // Each cast must match the widget class at that slot. A mismatch fails here with a
            // ClassCastException, before any binding object exists.
            MyImageButton closeButton = (MyImageButton) os[2];
            View extraGroup = (View) os[9];
            LinearLayoutCompat priceGroup = (LinearLayoutCompat) os[3];
            LinearLayoutCompat trafficGroup = (LinearLayoutCompat) os[6];
            RecyclerView detailList = (RecyclerView) os[10];
            ShadowLayout configButton = (ShadowLayout) os[8];
            MyTextView planPrice = (MyTextView) os[4];
            MyTextView planName = (MyTextView) os[1];
            MyTextView planTraffic = (MyTextView) os[7];
            MyTextView planPeriod = (MyTextView) os[5];
            // The argument order differs from the slot order: the close button is slot 2, but plan
            // name is slot 1 and comes near the end. Any new view has to be inserted in the
            // constructor's parameter order, not in array order.
            ViewPlanDetailBindingImpl impl = new ViewPlanDetailBindingImpl(component, view, closeButton,
                extraGroup, priceGroup, detailList, configButton, planPrice, planName, planTraffic, planPeriod);
            // The same finishing sequence as case 55: all flags dirty, the root LinearLayoutCompat
            // tag cleared, the binding stored on the root, and then the first bind requested.
            impl.mDirtyFlags = -1L;
            ((LinearLayoutCompat) os[0]).setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          case 59: {
            if (!OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}).equals(tag)) {
              throw new IllegalArgumentException(OooO_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
            }
            // Two slots: the root at 0, and the single child found through sViewsWithIds at 1,
            // which becomes the space argument.
            Object[] os = ViewDataBinding.mapBindings(component, view, 2, null,
                ViewSpaceBindingImpl.sViewsWithIds);
            // The child is cast only to View, so this branch does not depend on the child's
            // concrete widget class.
            View space = (View) os[1];
            ViewSpaceBindingImpl impl = new ViewSpaceBindingImpl(component, view, space);
            impl.mDirtyFlags = -1L;
            ((LinearLayoutCompat) os[0]).setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          case 60: {
            if (!OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}).equals(tag)) {
              throw new IllegalArgumentException(OooO_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
            }
            // In this layout the root view is the only bound view. Slot 0 of the one-element array
            // is passed straight to the constructor as statusBarView, and no LinearLayoutCompat
            // cast is involved.
            View statusBarView = (View) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
            ViewStatusBarTransBindingImpl impl = new ViewStatusBarTransBindingImpl(component, view, statusBarView);
            impl.mDirtyFlags = -1L;
            // The tag is cleared after construction, by reading the view back from the binding's
            // statusBarView field, because this branch keeps no array variable.
            impl.statusBarView.setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          case 61: {
            if (!OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}).equals(tag)) {
              throw new IllegalArgumentException(OooO_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
            }
            // Five slots, and this time sIncludes is passed. Slot 1 holds the included status bar
            // layout, which mapBindings returns as a binding object rather than a plain View,
            // hence the cast to ViewStatusBarTransBinding below.
            Object[] os = ViewDataBinding.mapBindings(component, view, 5,
                ViewToolbarSimpleBindingImpl.sIncludes, ViewToolbarSimpleBindingImpl.sViewsWithIds);
            MyImageButton ivBack = (MyImageButton) os[2];
            MyImageButton ivRight = (MyImageButton) os[3];
            // Unlike the LinearLayoutCompat roots of the other inline cases, this root in slot 0
            // is a RelativeLayout, so its tag is later cleared through the binding's toolbarLayout
            // field.
            RelativeLayout toolbarLayout = (RelativeLayout) os[0];
            ViewStatusBarTransBinding statusBar = (ViewStatusBarTransBinding) os[1];
            MyTextView tvTitle = (MyTextView) os[4];
            ViewToolbarSimpleBindingImpl impl = new ViewToolbarSimpleBindingImpl(component, view,
                ivBack, ivRight, toolbarLayout, statusBar, tvTitle);
            impl.mDirtyFlags = -1L;
            impl.toolbarLayout.setTag(null);
            // setContainedBinding registers the included status bar binding as a child of the
            // toolbar binding, so the lifecycle owner and invalidations set on the parent reach it
            // too. It runs before invalidateAll, so the first bind already covers the child.
            impl.setContainedBinding(impl.statusBarBinding);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          case 62: {
            if (!OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}).equals(tag)) {
              throw new IllegalArgumentException(OooO_2.OooOOOO(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
            }
            // Five slots: the root LinearLayoutCompat at 0, and four MyTextView children at 1 to 4
            // found through sViewsWithIds.
            Object[] os = ViewDataBinding.mapBindings(component, view, 5, null,
                ViewTrafficLogHeaderBindingImpl.sViewsWithIds);
            MyTextView view1 = (MyTextView) os[3];
            MyTextView view2 = (MyTextView) os[1];
            MyTextView view3 = (MyTextView) os[4];
            MyTextView view4 = (MyTextView) os[2];
            ViewTrafficLogHeaderBindingImpl impl = new ViewTrafficLogHeaderBindingImpl(component, view, 0);
            // All flags are set dirty before the root tag is cleared and the binding is
            // registered, the same order as the other inline cases.
            impl.mDirtyFlags = -1L;
            ((LinearLayoutCompat) os[0]).setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          // Indexes 63 to 100 would land in group 1, but none appear in layoutIds, so this break
          // only reaches the trailing return null.
          default:
            break;
        }
      }
    }
    // Null tells the framework that this mapper has no binding for the layout. It is returned for
    // ids missing from layoutIds and for any index that no case handles.
    return null;
  }

  /**
   * Overload for layouts whose root is several views, such as a merge root, where the views array
   * holds every top-level view.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // A known layout still requires a non-null tag on the first view and throws the same
    // RuntimeException as the single-view overload. Past that check, the method returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(OooO0o_2.OooO0o0(new byte[]{}, new byte[]{}));
      }
    }
    return null;
  }

  /**
   * The reverse lookup: it turns a layout tag string into an R.layout id for the framework.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag gives 0, the value the framework reads as "no layout", without touching the
    // table.
    if (tag == null) {
      return 0;
    }
    // The value from LayoutIdMap.keys is cast to Integer and checked for null before it is
    // returned. Without that check, a null value would throw a NullPointerException when unboxed
    // to int.
    Integer tmpVal = (Integer) LayoutIdMap.keys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR id into its name, for the framework's lookups by variable name.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // The value from BrIdLookup.keys is cast to String and returned as is, with no fallback, so
    // whatever the table holds for an unknown id goes straight back to the caller.
    String tmpVal = (String) BrIdLookup.keys.get(localId);
    return tmpVal;
  }
}
