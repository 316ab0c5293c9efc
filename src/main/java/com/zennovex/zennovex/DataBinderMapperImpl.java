/*
 * Turns an inflated view plus a layout resource id into its data-binding object, and maps between
 * layout tag strings, layout ids and binding variable names. A layout resource id is first
 * translated through INTERNAL_LAYOUT_ID_LOOKUP into a local number from 1 to 20, which selects a
 * switch case. That case checks the root view's tag against its single accepted tag string and
 * builds the matching binding class. getLayoutId runs the opposite direction through
 * InnerLayoutIdLookup, convertBrIdToString reads InnerBrLookup, and collectDependencies supplies
 * three library mappers.
 */
package com.zennovex.zennovex;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennovex.zennovex.databinding.ActivityOffersBindingImpl;
import com.zennovex.zennovex.databinding.ActivityOperationBindingImpl;
import com.zennovex.zennovex.databinding.ActivitySelectOperationOptionBindingImpl;
import com.zennovex.zennovex.databinding.ActivitySettingsBindingImpl;
import com.zennovex.zennovex.databinding.ActivitySiteListBindingImpl;
import com.zennovex.zennovex.databinding.FragmentEquipmentListBindingImpl;
import com.zennovex.zennovex.databinding.FragmentManageVehicleBindingImpl;
import com.zennovex.zennovex.databinding.FragmentPurchaseProductBindingImpl;
import com.zennovex.zennovex.databinding.FragmentSimpleSiteDetailsBindingImpl;
import com.zennovex.zennovex.databinding.FragmentSwedbankSelectPaymentInstrumentBindingImpl;
import com.zennovex.zennovex.databinding.FragmentSwedbankVerificationBindingImpl;
import com.zennovex.zennovex.databinding.FragmentUserDetailsBindingImpl;
import com.zennovex.zennovex.databinding.FragmentVehicleListEnhancedBindingImpl;
import com.zennovex.zennovex.databinding.ItemSettingsBindingImpl;
import com.zennovex.zennovex.databinding.ListEnhancedFooterAddItemBindingImpl;
import com.zennovex.zennovex.databinding.ListItemSelectableVehicleDbBindingImpl;
import com.zennovex.zennovex.databinding.ListItemSiteDetailBindingImpl;
import com.zennovex.zennovex.databinding.ListItemSiteDetailHeaderBindingImpl;
import com.zennovex.zennovex.databinding.ListItemSiteDetailServiceBindingImpl;
import com.zennovex.zennovex.databinding.ViewLoyaltyWashStatusBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no state of their own; every table is static and filled once, when this class or
 * one of its holder classes is first initialised.
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so in
   * getDataBinder 0 can only mean an unknown layout; each number must stay distinct and match one
   * case label.
   */
  private static final int LAYOUT_ACTIVITYOFFERS = 1;

  private static final int LAYOUT_ACTIVITYOPERATION = 2;

  private static final int LAYOUT_ACTIVITYSELECTOPERATIONOPTION = 3;

  private static final int LAYOUT_ACTIVITYSETTINGS = 4;

  private static final int LAYOUT_ACTIVITYSITELIST = 5;

  private static final int LAYOUT_FRAGMENTEQUIPMENTLIST = 6;

  private static final int LAYOUT_FRAGMENTMANAGEVEHICLE = 7;

  private static final int LAYOUT_FRAGMENTPURCHASEPRODUCT = 8;

  private static final int LAYOUT_FRAGMENTSIMPLESITEDETAILS = 9;

  private static final int LAYOUT_FRAGMENTSWEDBANKSELECTPAYMENTINSTRUMENT = 10;

  private static final int LAYOUT_FRAGMENTSWEDBANKVERIFICATION = 11;

  private static final int LAYOUT_FRAGMENTUSERDETAILS = 12;

  private static final int LAYOUT_FRAGMENTVEHICLELISTENHANCED = 13;

  private static final int LAYOUT_ITEMSETTINGS = 14;

  private static final int LAYOUT_LISTENHANCEDFOOTERADDITEM = 15;

  private static final int LAYOUT_LISTITEMSELECTABLEVEHICLEDB = 16;

  private static final int LAYOUT_LISTITEMSITEDETAIL = 17;

  private static final int LAYOUT_LISTITEMSITEDETAILHEADER = 18;

  private static final int LAYOUT_LISTITEMSITEDETAILSERVICE = 19;

  /**
   * Highest local number, 20, equal to the count of layouts and to the capacity given to both
   * lookup tables; adding a layout needs a new number, a put in the static block below, a switch
   * case, and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_VIEWLOYALTYWASHSTATUS = 20;

  /**
   * Keyed by R.layout resource ids, valued by the local numbers above; read by both getDataBinder
   * overloads and not changed after the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Each R.layout id appears once here; a duplicate put would overwrite the earlier mapping and
    // leave one layout unreachable in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offers, LAYOUT_ACTIVITYOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_operation, LAYOUT_ACTIVITYOPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_operation_option, LAYOUT_ACTIVITYSELECTOPERATIONOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_site_list, LAYOUT_ACTIVITYSITELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_equipment_list, LAYOUT_FRAGMENTEQUIPMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_vehicle, LAYOUT_FRAGMENTMANAGEVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_purchase_product, LAYOUT_FRAGMENTPURCHASEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_simple_site_details, LAYOUT_FRAGMENTSIMPLESITEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_swedbank_select_payment_instrument, LAYOUT_FRAGMENTSWEDBANKSELECTPAYMENTINSTRUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_swedbank_verification, LAYOUT_FRAGMENTSWEDBANKVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_details, LAYOUT_FRAGMENTUSERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vehicle_list_enhanced, LAYOUT_FRAGMENTVEHICLELISTENHANCED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settings, LAYOUT_ITEMSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_enhanced_footer_add_item, LAYOUT_LISTENHANCEDFOOTERADDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_selectable_vehicle_db, LAYOUT_LISTITEMSELECTABLEVEHICLEDB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_site_detail, LAYOUT_LISTITEMSITEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_site_detail_header, LAYOUT_LISTITEMSITEDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_site_detail_service, LAYOUT_LISTITEMSITEDETAILSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_loyalty_wash_status, LAYOUT_VIEWLOYALTYWASHSTATUS);
  }

  /**
   * Single-root path: returns a new binding for a layout listed here, returns null for any other
   * layout id, and throws when the view's tag is missing or does not match the layout. Example:
   * layoutId R.layout.item_settings looks up 14, the view tag must be exactly
   * "layout/item_settings_0", and an ItemSettingsBindingImpl wrapping that view is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layouts not in the table give 0 and go straight to the null return without the tag ever
    // being read.
    if(localizedLayoutId > 0) {
      // The tag is checked before any binding is built, so a view inflated from a different layout
      // is rejected instead of being bound with the wrong class.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is treated as an error rather than as an unknown
      // layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so a number that is in the table never
      // falls through to the null return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYOFFERS: {
          // Calling equals on the literal accepts a tag of any type without a cast; any other
          // value, such as "layout/activity_offers_1", fails the test and reaches the throw.
          if ("layout/activity_offers_0".equals(tag)) {
            return new ActivityOffersBindingImpl(component, view);
          }
          // The message includes the received tag so a mismatch between the inflated view and the
          // layout id can be traced.
          throw new IllegalArgumentException("The tag for activity_offers is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPERATION: {
          if ("layout/activity_operation_0".equals(tag)) {
            return new ActivityOperationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_operation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTOPERATIONOPTION: {
          if ("layout/activity_select_operation_option_0".equals(tag)) {
            return new ActivitySelectOperationOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_operation_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSITELIST: {
          if ("layout/activity_site_list_0".equals(tag)) {
            return new ActivitySiteListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_site_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEQUIPMENTLIST: {
          if ("layout/fragment_equipment_list_0".equals(tag)) {
            return new FragmentEquipmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_equipment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANAGEVEHICLE: {
          if ("layout/fragment_manage_vehicle_0".equals(tag)) {
            return new FragmentManageVehicleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manage_vehicle is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPURCHASEPRODUCT: {
          if ("layout/fragment_purchase_product_0".equals(tag)) {
            return new FragmentPurchaseProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_purchase_product is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIMPLESITEDETAILS: {
          if ("layout/fragment_simple_site_details_0".equals(tag)) {
            return new FragmentSimpleSiteDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_simple_site_details is invalid. Received: " + tag);
        }
        // Same pattern as every other case: one accepted tag string per layout, formed from the
        // layout's resource name and ending in _0.
        case  LAYOUT_FRAGMENTSWEDBANKSELECTPAYMENTINSTRUMENT: {
          if ("layout/fragment_swedbank_select_payment_instrument_0".equals(tag)) {
            return new FragmentSwedbankSelectPaymentInstrumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_swedbank_select_payment_instrument is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSWEDBANKVERIFICATION: {
          if ("layout/fragment_swedbank_verification_0".equals(tag)) {
            return new FragmentSwedbankVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_swedbank_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERDETAILS: {
          if ("layout/fragment_user_details_0".equals(tag)) {
            return new FragmentUserDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVEHICLELISTENHANCED: {
          if ("layout/fragment_vehicle_list_enhanced_0".equals(tag)) {
            return new FragmentVehicleListEnhancedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vehicle_list_enhanced is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGS: {
          if ("layout/item_settings_0".equals(tag)) {
            return new ItemSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTENHANCEDFOOTERADDITEM: {
          if ("layout/list_enhanced_footer_add_item_0".equals(tag)) {
            return new ListEnhancedFooterAddItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_enhanced_footer_add_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSELECTABLEVEHICLEDB: {
          if ("layout/list_item_selectable_vehicle_db_0".equals(tag)) {
            return new ListItemSelectableVehicleDbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_selectable_vehicle_db is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSITEDETAIL: {
          if ("layout/list_item_site_detail_0".equals(tag)) {
            return new ListItemSiteDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_site_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSITEDETAILHEADER: {
          if ("layout/list_item_site_detail_header_0".equals(tag)) {
            return new ListItemSiteDetailHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_site_detail_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSITEDETAILSERVICE: {
          if ("layout/list_item_site_detail_service_0".equals(tag)) {
            return new ListItemSiteDetailServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_site_detail_service is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLOYALTYWASHSTATUS: {
          if ("layout/view_loyalty_wash_status_0".equals(tag)) {
            return new ViewLoyaltyWashStatusBindingImpl(component, view);
          }
          // Each tag string in these cases must stay identical to its key in InnerLayoutIdLookup
          // so that getLayoutId and this check agree.
          throw new IllegalArgumentException("The tag for view_loyalty_wash_status is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP; null tells the caller
    // this mapper has no binding for that layout.
    return null;
  }

  /**
   * Overload for an array of root views. Null or empty input returns null before any lookup; for a
   * layout in the table the first view must still be tagged, and the switch has no cases, so every
   * call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: maps a tag string such as "layout/activity_offers_0" to
   * R.layout.activity_offers, and returns 0 for a null tag or any string not in the table.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would find nothing here either; returning early gives the same 0 without
    // initialising the holder class.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key yields null, which is turned into 0 instead of being unboxed into a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding variable id, matching the BR constants: 0 gives "_all"
   * and 3 gives "vm"; any id outside 0 to 3 gives null because SparseArray.get returns null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, in a fixed order, holding the mappers of the data-binding
   * base adapters library and of the binding collection adapter library and its RecyclerView
   * module.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the number of adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose static block runs on first access to sKeys, so the name table is built only
   * when convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    /**
     * Ids are the BR constants 0 to 3; this table has to change whenever a binding variable is
     * added to BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "clickListener");
      sKeys.put(2, "loyaltyVm");
      sKeys.put(3, "vm");
    }
  }

  /**
   * Holder class initialised on the first getLayoutId call with a non-null tag, so the string map
   * is not built when only bindings are created.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings accepted in getDataBinder and values are R.layout ids;
     * initial capacity 20 rounds up to 32 buckets with a resize threshold of 24, so the 20 entries
     * fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      // A tag string edited in only one of the two places breaks the round trip: getLayoutId would
      // return 0 for the tag that the matching case accepts.
      sKeys.put("layout/activity_offers_0", com.zennovex.zennovex.R.layout.activity_offers);
      sKeys.put("layout/activity_operation_0", com.zennovex.zennovex.R.layout.activity_operation);
      sKeys.put("layout/activity_select_operation_option_0", com.zennovex.zennovex.R.layout.activity_select_operation_option);
      sKeys.put("layout/activity_settings_0", com.zennovex.zennovex.R.layout.activity_settings);
      sKeys.put("layout/activity_site_list_0", com.zennovex.zennovex.R.layout.activity_site_list);
      sKeys.put("layout/fragment_equipment_list_0", com.zennovex.zennovex.R.layout.fragment_equipment_list);
      sKeys.put("layout/fragment_manage_vehicle_0", com.zennovex.zennovex.R.layout.fragment_manage_vehicle);
      sKeys.put("layout/fragment_purchase_product_0", com.zennovex.zennovex.R.layout.fragment_purchase_product);
      sKeys.put("layout/fragment_simple_site_details_0", com.zennovex.zennovex.R.layout.fragment_simple_site_details);
      sKeys.put("layout/fragment_swedbank_select_payment_instrument_0", com.zennovex.zennovex.R.layout.fragment_swedbank_select_payment_instrument);
      sKeys.put("layout/fragment_swedbank_verification_0", com.zennovex.zennovex.R.layout.fragment_swedbank_verification);
      sKeys.put("layout/fragment_user_details_0", com.zennovex.zennovex.R.layout.fragment_user_details);
      sKeys.put("layout/fragment_vehicle_list_enhanced_0", com.zennovex.zennovex.R.layout.fragment_vehicle_list_enhanced);
      sKeys.put("layout/item_settings_0", com.zennovex.zennovex.R.layout.item_settings);
      sKeys.put("layout/list_enhanced_footer_add_item_0", com.zennovex.zennovex.R.layout.list_enhanced_footer_add_item);
      sKeys.put("layout/list_item_selectable_vehicle_db_0", com.zennovex.zennovex.R.layout.list_item_selectable_vehicle_db);
      sKeys.put("layout/list_item_site_detail_0", com.zennovex.zennovex.R.layout.list_item_site_detail);
      sKeys.put("layout/list_item_site_detail_header_0", com.zennovex.zennovex.R.layout.list_item_site_detail_header);
      sKeys.put("layout/list_item_site_detail_service_0", com.zennovex.zennovex.R.layout.list_item_site_detail_service);
      // Last of the 20 entries; the map is not modified after this block.
      sKeys.put("layout/view_loyalty_wash_status_0", com.zennovex.zennovex.R.layout.view_loyalty_wash_status);
    }
  }
}
