/*
 * Resolves Android layout resource ids and root-view tags to binding objects for the app's 53
 * data-bound layouts. A layout resource id is first turned into a dense internal number from 1 to
 * 53 through a sparse lookup table. That number picks one of two switch methods, blocks of 50,
 * which check the root view's tag and construct the matching binding class. Reverse tables turn a
 * tag string back into a layout id and a variable id into its name. Layouts this mapper does not
 * know are reported as null or 0, and one library mapper is listed as a dependency.
 */
package com.fenrinex.university;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.fenrinex.university.databinding.ActivityPostImageDetailBindingImpl;
import com.fenrinex.university.databinding.AddressItemBindingImpl;
import com.fenrinex.university.databinding.DialogCategoryRecruitBindingImpl;
import com.fenrinex.university.databinding.DialogSelectPriceBindingImpl;
import com.fenrinex.university.databinding.DialogSelectPriceScreenBindingImpl;
import com.fenrinex.university.databinding.DialogSelectTypeBindingImpl;
import com.fenrinex.university.databinding.DialogSelectTypeScreenBindingImpl;
import com.fenrinex.university.databinding.ItemCollectorBindingImpl;
import com.fenrinex.university.databinding.ItemCommissionBindingImpl;
import com.fenrinex.university.databinding.ItemCommissionDataBindingImpl;
import com.fenrinex.university.databinding.ItemCouponBindingImpl;
import com.fenrinex.university.databinding.ItemCouponOrderBindingImpl;
import com.fenrinex.university.databinding.ItemCourseBindingImpl;
import com.fenrinex.university.databinding.ItemCourseListBindingImpl;
import com.fenrinex.university.databinding.ItemExchangeBindingImpl;
import com.fenrinex.university.databinding.ItemExpressTypeBindingImpl;
import com.fenrinex.university.databinding.ItemFollowShopBindingImpl;
import com.fenrinex.university.databinding.ItemGoodPetBindingImpl;
import com.fenrinex.university.databinding.ItemGoodShopBindingImpl;
import com.fenrinex.university.databinding.ItemHistoryBindingImpl;
import com.fenrinex.university.databinding.ItemHistoryMyselfBindingImpl;
import com.fenrinex.university.databinding.ItemHomeCourseBindingImpl;
import com.fenrinex.university.databinding.ItemHomeResumeBindingImpl;
import com.fenrinex.university.databinding.ItemHotPetBindingImpl;
import com.fenrinex.university.databinding.ItemHotPetTextBindingImpl;
import com.fenrinex.university.databinding.ItemImageBindingImpl;
import com.fenrinex.university.databinding.ItemInterviewBindingImpl;
import com.fenrinex.university.databinding.ItemJobBindingImpl;
import com.fenrinex.university.databinding.ItemMyDeliveryBindingImpl;
import com.fenrinex.university.databinding.ItemMyInterviewBindingImpl;
import com.fenrinex.university.databinding.ItemOrderBindingImpl;
import com.fenrinex.university.databinding.ItemPetBindingImpl;
import com.fenrinex.university.databinding.ItemPetOrderBindingImpl;
import com.fenrinex.university.databinding.ItemPetOrderWaitEvaluateBindingImpl;
import com.fenrinex.university.databinding.ItemPopularDemandBindingImpl;
import com.fenrinex.university.databinding.ItemRecommendCoursesBindingImpl;
import com.fenrinex.university.databinding.ItemRecruitCollectionBindingImpl;
import com.fenrinex.university.databinding.ItemResumeBindingImpl;
import com.fenrinex.university.databinding.ItemShopBindingImpl;
import com.fenrinex.university.databinding.ItemShopCouponBindingImpl;
import com.fenrinex.university.databinding.ItemShopEvaluateBindingImpl;
import com.fenrinex.university.databinding.ItemShopGoodBindingImpl;
import com.fenrinex.university.databinding.ItemShopListBindingImpl;
import com.fenrinex.university.databinding.ItemShopManageBindingImpl;
import com.fenrinex.university.databinding.ItemShopTagBindingImpl;
import com.fenrinex.university.databinding.ItemTodayClassBindingImpl;
import com.fenrinex.university.databinding.ItemWelfareTextviewBindingImpl;
import com.fenrinex.university.databinding.MasterClassItemBindingImpl;
import com.fenrinex.university.databinding.MasterItemBindingImpl;
import com.fenrinex.university.databinding.NoDataLayout2BindingImpl;
import com.fenrinex.university.databinding.NoDataLayoutBindingImpl;
import com.fenrinex.university.databinding.NoDataLayoutRecyclerBindingImpl;
import com.fenrinex.university.databinding.RelateClassItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds only static lookup tables and no per-instance state, so every instance answers the same
 * way. Supporting a new layout means keeping four places in step: a constant, an entry in the
 * resource-id table, a switch case in the right block, and a tag entry in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run 1 through 53 with no gaps and start at 1. Zero is left free because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not mine". The
   * value also picks the switch method through (id - 1) / 50.
   */
  private static final int LAYOUT_ACTIVITYPOSTIMAGEDETAIL = 1;

  private static final int LAYOUT_ADDRESSITEM = 2;

  private static final int LAYOUT_DIALOGCATEGORYRECRUIT = 3;

  private static final int LAYOUT_DIALOGSELECTPRICE = 4;

  private static final int LAYOUT_DIALOGSELECTPRICESCREEN = 5;

  private static final int LAYOUT_DIALOGSELECTTYPE = 6;

  private static final int LAYOUT_DIALOGSELECTTYPESCREEN = 7;

  private static final int LAYOUT_ITEMCOLLECTOR = 8;

  private static final int LAYOUT_ITEMCOMMISSION = 9;

  private static final int LAYOUT_ITEMCOMMISSIONDATA = 10;

  private static final int LAYOUT_ITEMCOUPON = 11;

  private static final int LAYOUT_ITEMCOUPONORDER = 12;

  private static final int LAYOUT_ITEMCOURSE = 13;

  private static final int LAYOUT_ITEMCOURSELIST = 14;

  private static final int LAYOUT_ITEMEXCHANGE = 15;

  private static final int LAYOUT_ITEMEXPRESSTYPE = 16;

  private static final int LAYOUT_ITEMFOLLOWSHOP = 17;

  private static final int LAYOUT_ITEMGOODPET = 18;

  private static final int LAYOUT_ITEMGOODSHOP = 19;

  private static final int LAYOUT_ITEMHISTORY = 20;

  private static final int LAYOUT_ITEMHISTORYMYSELF = 21;

  private static final int LAYOUT_ITEMHOMECOURSE = 22;

  private static final int LAYOUT_ITEMHOMERESUME = 23;

  private static final int LAYOUT_ITEMHOTPET = 24;

  private static final int LAYOUT_ITEMHOTPETTEXT = 25;

  private static final int LAYOUT_ITEMIMAGE = 26;

  private static final int LAYOUT_ITEMINTERVIEW = 27;

  private static final int LAYOUT_ITEMJOB = 28;

  private static final int LAYOUT_ITEMMYDELIVERY = 29;

  private static final int LAYOUT_ITEMMYINTERVIEW = 30;

  private static final int LAYOUT_ITEMORDER = 31;

  private static final int LAYOUT_ITEMPET = 32;

  private static final int LAYOUT_ITEMPETORDER = 33;

  private static final int LAYOUT_ITEMPETORDERWAITEVALUATE = 34;

  private static final int LAYOUT_ITEMPOPULARDEMAND = 35;

  private static final int LAYOUT_ITEMRECOMMENDCOURSES = 36;

  private static final int LAYOUT_ITEMRECRUITCOLLECTION = 37;

  private static final int LAYOUT_ITEMRESUME = 38;

  private static final int LAYOUT_ITEMSHOP = 39;

  private static final int LAYOUT_ITEMSHOPCOUPON = 40;

  private static final int LAYOUT_ITEMSHOPEVALUATE = 41;

  private static final int LAYOUT_ITEMSHOPGOOD = 42;

  private static final int LAYOUT_ITEMSHOPLIST = 43;

  private static final int LAYOUT_ITEMSHOPMANAGE = 44;

  private static final int LAYOUT_ITEMSHOPTAG = 45;

  private static final int LAYOUT_ITEMTODAYCLASS = 46;

  private static final int LAYOUT_ITEMWELFARETEXTVIEW = 47;

  private static final int LAYOUT_MASTERCLASSITEM = 48;

  private static final int LAYOUT_MASTERITEM = 49;

  /**
   * The value 50 is the last id handled by internalGetViewDataBinding0, since (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_NODATALAYOUT = 50;

  /**
   * The value 51 is the first id routed to internalGetViewDataBinding1, since (51 - 1) / 50 = 1.
   * Renumbering across this boundary means moving the case to the other method.
   */
  private static final int LAYOUT_NODATALAYOUT2 = 51;

  private static final int LAYOUT_NODATALAYOUTRECYCLER = 52;

  /**
   * The value 53 is the highest id. It matches the initial capacities of INTERNAL_LAYOUT_ID_LOOKUP
   * and InnerLayoutIdLookup.sKeys, so neither table grows while it is filled.
   */
  private static final int LAYOUT_RELATECLASSITEM = 53;

  /**
   * Keys are R.layout resource ids and values are the internal ids above. A layout id with no
   * entry reads back as 0 and is treated as unsupported.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(53);

  static {
    // Filled once when the class is initialised, before any getDataBinder call can read it.
    // Insertion order does not affect lookups, but each resource id must appear once; a second put
    // for the same key would overwrite the first mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post_image_detail, LAYOUT_ACTIVITYPOSTIMAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_item, LAYOUT_ADDRESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_category_recruit, LAYOUT_DIALOGCATEGORYRECRUIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_price, LAYOUT_DIALOGSELECTPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_price_screen, LAYOUT_DIALOGSELECTPRICESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_type, LAYOUT_DIALOGSELECTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_type_screen, LAYOUT_DIALOGSELECTTYPESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collector, LAYOUT_ITEMCOLLECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_commission, LAYOUT_ITEMCOMMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_commission_data, LAYOUT_ITEMCOMMISSIONDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon, LAYOUT_ITEMCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon_order, LAYOUT_ITEMCOUPONORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course, LAYOUT_ITEMCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_list, LAYOUT_ITEMCOURSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exchange, LAYOUT_ITEMEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_express_type, LAYOUT_ITEMEXPRESSTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_follow_shop, LAYOUT_ITEMFOLLOWSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_good_pet, LAYOUT_ITEMGOODPET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_good_shop, LAYOUT_ITEMGOODSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history, LAYOUT_ITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_myself, LAYOUT_ITEMHISTORYMYSELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_course, LAYOUT_ITEMHOMECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_resume, LAYOUT_ITEMHOMERESUME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_pet, LAYOUT_ITEMHOTPET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_pet_text, LAYOUT_ITEMHOTPETTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image, LAYOUT_ITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_interview, LAYOUT_ITEMINTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_job, LAYOUT_ITEMJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_delivery, LAYOUT_ITEMMYDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_interview, LAYOUT_ITEMMYINTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order, LAYOUT_ITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pet, LAYOUT_ITEMPET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pet_order, LAYOUT_ITEMPETORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pet_order_wait_evaluate, LAYOUT_ITEMPETORDERWAITEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_popular_demand, LAYOUT_ITEMPOPULARDEMAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_courses, LAYOUT_ITEMRECOMMENDCOURSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recruit_collection, LAYOUT_ITEMRECRUITCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_resume, LAYOUT_ITEMRESUME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop, LAYOUT_ITEMSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_coupon, LAYOUT_ITEMSHOPCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_evaluate, LAYOUT_ITEMSHOPEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_good, LAYOUT_ITEMSHOPGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_list, LAYOUT_ITEMSHOPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_manage, LAYOUT_ITEMSHOPMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_tag, LAYOUT_ITEMSHOPTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_today_class, LAYOUT_ITEMTODAYCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_welfare_textview, LAYOUT_ITEMWELFARETEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.master_class_item, LAYOUT_MASTERCLASSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.master_item, LAYOUT_MASTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_data_layout, LAYOUT_NODATALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_data_layout2, LAYOUT_NODATALAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_data_layout_recycler, LAYOUT_NODATALAYOUTRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.relate_class_item, LAYOUT_RELATECLASSITEM);
  }

  /**
   * Builds bindings for internal ids 1 to 50. Each case accepts the view only if its tag is
   * exactly that layout's "layout/<name>_0" string. On a match it returns a new binding built from
   * the component and view; on a mismatch it throws rather than bind the view to the wrong class.
   * An id outside this block falls through every case.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Switching on the dense internal id lets the table lookup run once, instead of comparing the
    // raw resource id against every R.layout constant.
    switch(internalId) {
      case  LAYOUT_ACTIVITYPOSTIMAGEDETAIL: {
        // The literal is the receiver of equals, so a null or non-String tag just fails the test
        // instead of throwing NullPointerException. A tag from a different layout, for example
        // "layout/item_pet_0" arriving under this case, also fails and reaches the throw.
        if ("layout/activity_post_image_detail_0".equals(tag)) {
          return new ActivityPostImageDetailBindingImpl(component, view);
        }
        // The message includes the received tag, which helps when a view was inflated from a
        // different layout than the id passed in.
        throw new IllegalArgumentException("The tag for activity_post_image_detail is invalid. Received: " + tag);
      }
      // Id 2; (2 - 1) / 50 = 0, so this case is reached from block 0 like every case in this
      // method.
      case  LAYOUT_ADDRESSITEM: {
        if ("layout/address_item_0".equals(tag)) {
          return new AddressItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for address_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCATEGORYRECRUIT: {
        if ("layout/dialog_category_recruit_0".equals(tag)) {
          return new DialogCategoryRecruitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_category_recruit is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTPRICE: {
        if ("layout/dialog_select_price_0".equals(tag)) {
          return new DialogSelectPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_price is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTPRICESCREEN: {
        if ("layout/dialog_select_price_screen_0".equals(tag)) {
          return new DialogSelectPriceScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_price_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTTYPE: {
        if ("layout/dialog_select_type_0".equals(tag)) {
          return new DialogSelectTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_type is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTTYPESCREEN: {
        if ("layout/dialog_select_type_screen_0".equals(tag)) {
          return new DialogSelectTypeScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_type_screen is invalid. Received: " + tag);
      }
      // Id 8. The item_* layouts from here on follow the same tag-then-construct pattern, and only
      // the layout name changes between cases.
      case  LAYOUT_ITEMCOLLECTOR: {
        if ("layout/item_collector_0".equals(tag)) {
          return new ItemCollectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collector is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMISSION: {
        if ("layout/item_commission_0".equals(tag)) {
          return new ItemCommissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_commission is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMISSIONDATA: {
        if ("layout/item_commission_data_0".equals(tag)) {
          return new ItemCommissionDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_commission_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUPON: {
        if ("layout/item_coupon_0".equals(tag)) {
          return new ItemCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUPONORDER: {
        if ("layout/item_coupon_order_0".equals(tag)) {
          return new ItemCouponOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSE: {
        if ("layout/item_course_0".equals(tag)) {
          return new ItemCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSELIST: {
        if ("layout/item_course_list_0".equals(tag)) {
          return new ItemCourseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXCHANGE: {
        if ("layout/item_exchange_0".equals(tag)) {
          return new ItemExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exchange is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXPRESSTYPE: {
        if ("layout/item_express_type_0".equals(tag)) {
          return new ItemExpressTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_express_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOLLOWSHOP: {
        if ("layout/item_follow_shop_0".equals(tag)) {
          return new ItemFollowShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_follow_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOODPET: {
        if ("layout/item_good_pet_0".equals(tag)) {
          return new ItemGoodPetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_good_pet is invalid. Received: " + tag);
      }
      // Id 19 for item_good_shop. Its tag string differs from item_shop's only in its middle part,
      // so the exact equals check is what keeps the two apart.
      case  LAYOUT_ITEMGOODSHOP: {
        if ("layout/item_good_shop_0".equals(tag)) {
          return new ItemGoodShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_good_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHISTORY: {
        if ("layout/item_history_0".equals(tag)) {
          return new ItemHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHISTORYMYSELF: {
        if ("layout/item_history_myself_0".equals(tag)) {
          return new ItemHistoryMyselfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_myself is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECOURSE: {
        if ("layout/item_home_course_0".equals(tag)) {
          return new ItemHomeCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMERESUME: {
        if ("layout/item_home_resume_0".equals(tag)) {
          return new ItemHomeResumeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_resume is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOTPET: {
        if ("layout/item_hot_pet_0".equals(tag)) {
          return new ItemHotPetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_pet is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOTPETTEXT: {
        if ("layout/item_hot_pet_text_0".equals(tag)) {
          return new ItemHotPetTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_pet_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMAGE: {
        if ("layout/item_image_0".equals(tag)) {
          return new ItemImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINTERVIEW: {
        if ("layout/item_interview_0".equals(tag)) {
          return new ItemInterviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_interview is invalid. Received: " + tag);
      }
      // Id 28; tracing getDataBinder with R.layout.item_job gives 28, then (28 - 1) / 50 = 0,
      // which lands here.
      case  LAYOUT_ITEMJOB: {
        if ("layout/item_job_0".equals(tag)) {
          return new ItemJobBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_job is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYDELIVERY: {
        if ("layout/item_my_delivery_0".equals(tag)) {
          return new ItemMyDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_delivery is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYINTERVIEW: {
        if ("layout/item_my_interview_0".equals(tag)) {
          return new ItemMyInterviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_interview is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDER: {
        if ("layout/item_order_0".equals(tag)) {
          return new ItemOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPET: {
        if ("layout/item_pet_0".equals(tag)) {
          return new ItemPetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pet is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPETORDER: {
        if ("layout/item_pet_order_0".equals(tag)) {
          return new ItemPetOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pet_order is invalid. Received: " + tag);
      }
      // Id 34; the longest name here, but it is still an exact string match against
      // "layout/item_pet_order_wait_evaluate_0", not a prefix test. An item_pet_order tag
      // therefore does not match.
      case  LAYOUT_ITEMPETORDERWAITEVALUATE: {
        if ("layout/item_pet_order_wait_evaluate_0".equals(tag)) {
          return new ItemPetOrderWaitEvaluateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pet_order_wait_evaluate is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOPULARDEMAND: {
        if ("layout/item_popular_demand_0".equals(tag)) {
          return new ItemPopularDemandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_popular_demand is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDCOURSES: {
        if ("layout/item_recommend_courses_0".equals(tag)) {
          return new ItemRecommendCoursesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_courses is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECRUITCOLLECTION: {
        if ("layout/item_recruit_collection_0".equals(tag)) {
          return new ItemRecruitCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recruit_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRESUME: {
        if ("layout/item_resume_0".equals(tag)) {
          return new ItemResumeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_resume is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOP: {
        if ("layout/item_shop_0".equals(tag)) {
          return new ItemShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPCOUPON: {
        if ("layout/item_shop_coupon_0".equals(tag)) {
          return new ItemShopCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPEVALUATE: {
        if ("layout/item_shop_evaluate_0".equals(tag)) {
          return new ItemShopEvaluateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_evaluate is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPGOOD: {
        if ("layout/item_shop_good_0".equals(tag)) {
          return new ItemShopGoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_good is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPLIST: {
        if ("layout/item_shop_list_0".equals(tag)) {
          return new ItemShopListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPMANAGE: {
        if ("layout/item_shop_manage_0".equals(tag)) {
          return new ItemShopManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPTAG: {
        if ("layout/item_shop_tag_0".equals(tag)) {
          return new ItemShopTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTODAYCLASS: {
        if ("layout/item_today_class_0".equals(tag)) {
          return new ItemTodayClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_today_class is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWELFARETEXTVIEW: {
        if ("layout/item_welfare_textview_0".equals(tag)) {
          return new ItemWelfareTextviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_welfare_textview is invalid. Received: " + tag);
      }
      case  LAYOUT_MASTERCLASSITEM: {
        if ("layout/master_class_item_0".equals(tag)) {
          return new MasterClassItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for master_class_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MASTERITEM: {
        if ("layout/master_item_0".equals(tag)) {
          return new MasterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for master_item is invalid. Received: " + tag);
      }
      // Id 50 is the last case this method can match. Ids 51 to 53 reach the return below if
      // passed here directly.
      case  LAYOUT_NODATALAYOUT: {
        if ("layout/no_data_layout_0".equals(tag)) {
          return new NoDataLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_data_layout is invalid. Received: " + tag);
      }
    }
    // Null here means the id belongs to no case in this block. getDataBinder sends only ids 1 to
    // 50 here, so for looked-up ids this line is reached only if a constant lacks its case.
    return null;
  }

  /**
   * Builds bindings for internal ids 51 to 53 and follows the same tag check and throw pattern as
   * block 0. Any other id returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51; (51 - 1) / 50 = 1 routes here.
      case  LAYOUT_NODATALAYOUT2: {
        if ("layout/no_data_layout2_0".equals(tag)) {
          return new NoDataLayout2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_data_layout2 is invalid. Received: " + tag);
      }
      case  LAYOUT_NODATALAYOUTRECYCLER: {
        if ("layout/no_data_layout_recycler_0".equals(tag)) {
          return new NoDataLayoutRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_data_layout_recycler is invalid. Received: " + tag);
      }
      // Id 53; (53 - 1) / 50 = 1, so the highest id also lands in this block. A 101st id would
      // need a third method and a case 2 in getDataBinder.
      case  LAYOUT_RELATECLASSITEM: {
        if ("layout/relate_class_item_0".equals(tag)) {
          return new RelateClassItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for relate_class_item is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 51 to 53.
    return null;
  }

  /**
   * Entry point for a layout with a single root view. It translates the resource id, rejects an
   * untagged view, and hands off to the block that owns the internal id. It returns null for a
   * layout this mapper does not know, leaving other mappers to handle it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an unknown layout id this yields 0, because SparseIntArray.get returns 0 when the key is
    // absent.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The positive test both skips unknown layouts and ensures the block index below is never
    // negative. With 0, (0 - 1) / 50 would be 0 under Java truncation and wrongly enter block 0.
    if(internalId > 0) {
      // The tag is read only after the layout is known to be this mapper's. Views of other layouts
      // are never asked for a tag.
      Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is a hard error rather than a null result. A null result would look the
        // same as "unknown layout" and hide the problem.
        throw new RuntimeException("view must have a tag");
      }
      // Lookups are split into blocks of 50 layouts per method
      switch((internalId - 1) / 50) {
        // Covers internal ids 1 to 50. Example: id 1 gives (1 - 1) / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        // Covers ids 51 to 100; only 51, 52 and 53 exist.
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
      }
    }
    // Reached for unknown layout ids, or for a block index with no case. With ids capped at 53 the
    // index is at most 1, so that second path does not occur with the current tables.
    return null;
  }

  /**
   * Variant for layouts whose inflated form has several root views. For a null or empty array it
   * returns null without consulting the table. For a known layout it throws if the first view has
   * no tag. In every case that does not throw, it returns null, because no block method is called
   * here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking length before indexing keeps views[0] below from throwing
    // ArrayIndexOutOfBoundsException on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first view's tag is examined, and the other views in the array are not inspected.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: given a tag such as "layout/item_job_0", it returns
   * R.layout.item_job. Null or unrecognised tags return 0, the same "not found" value the internal
   * table uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return avoids a lookup with a null key, and it answers 0 just like an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The first access here triggers initialisation of the nested InnerLayoutIdLookup class. Its
    // map is built only when a tag lookup is first needed, not when this mapper loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing. Returning tmpVal directly for a missing tag would throw
    // NullPointerException while converting null to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name through InnerBrLookup. Only id 0 has an entry, giving
   * "_all"; any other id returns null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers whose layouts and variables complete this one. The caller gets a fresh
   * list on each call containing a single new library mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // This mapper comes from the data binding library's base adapters package, not from this app.
    // Bindings for layouts not in the tables above are left to mappers such as this one.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the variable-id-to-name table in its own nested class so it is built only when
   * convertBrIdToString first runs. It has capacity 2 and one entry.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 names the catch-all "_all" entry. No other variable ids are registered, so these
      // layouts declare no named binding variables that this table lists.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-string-to-layout-id table used by getLayoutId. Its 53 keys must be the same strings that
   * the switch methods compare against. A tag accepted there but missing here would bind correctly
   * yet return 0 from getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 53 matches the number of entries put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(53);

    static {
      // Each key carries the "layout/" prefix and the "_0" suffix, so a bare layout name such as
      // "activity_post_image_detail" is not found.
      sKeys.put("layout/activity_post_image_detail_0", R.layout.activity_post_image_detail);
      sKeys.put("layout/address_item_0", R.layout.address_item);
      sKeys.put("layout/dialog_category_recruit_0", R.layout.dialog_category_recruit);
      sKeys.put("layout/dialog_select_price_0", R.layout.dialog_select_price);
      sKeys.put("layout/dialog_select_price_screen_0", R.layout.dialog_select_price_screen);
      sKeys.put("layout/dialog_select_type_0", R.layout.dialog_select_type);
      sKeys.put("layout/dialog_select_type_screen_0", R.layout.dialog_select_type_screen);
      sKeys.put("layout/item_collector_0", R.layout.item_collector);
      sKeys.put("layout/item_commission_0", R.layout.item_commission);
      sKeys.put("layout/item_commission_data_0", R.layout.item_commission_data);
      sKeys.put("layout/item_coupon_0", R.layout.item_coupon);
      sKeys.put("layout/item_coupon_order_0", R.layout.item_coupon_order);
      sKeys.put("layout/item_course_0", R.layout.item_course);
      sKeys.put("layout/item_course_list_0", R.layout.item_course_list);
      sKeys.put("layout/item_exchange_0", R.layout.item_exchange);
      sKeys.put("layout/item_express_type_0", R.layout.item_express_type);
      sKeys.put("layout/item_follow_shop_0", R.layout.item_follow_shop);
      sKeys.put("layout/item_good_pet_0", R.layout.item_good_pet);
      sKeys.put("layout/item_good_shop_0", R.layout.item_good_shop);
      sKeys.put("layout/item_history_0", R.layout.item_history);
      sKeys.put("layout/item_history_myself_0", R.layout.item_history_myself);
      sKeys.put("layout/item_home_course_0", R.layout.item_home_course);
      sKeys.put("layout/item_home_resume_0", R.layout.item_home_resume);
      sKeys.put("layout/item_hot_pet_0", R.layout.item_hot_pet);
      sKeys.put("layout/item_hot_pet_text_0", R.layout.item_hot_pet_text);
      sKeys.put("layout/item_image_0", R.layout.item_image);
      sKeys.put("layout/item_interview_0", R.layout.item_interview);
      sKeys.put("layout/item_job_0", R.layout.item_job);
      sKeys.put("layout/item_my_delivery_0", R.layout.item_my_delivery);
      sKeys.put("layout/item_my_interview_0", R.layout.item_my_interview);
      sKeys.put("layout/item_order_0", R.layout.item_order);
      sKeys.put("layout/item_pet_0", R.layout.item_pet);
      sKeys.put("layout/item_pet_order_0", R.layout.item_pet_order);
      sKeys.put("layout/item_pet_order_wait_evaluate_0", R.layout.item_pet_order_wait_evaluate);
      sKeys.put("layout/item_popular_demand_0", R.layout.item_popular_demand);
      sKeys.put("layout/item_recommend_courses_0", R.layout.item_recommend_courses);
      sKeys.put("layout/item_recruit_collection_0", R.layout.item_recruit_collection);
      sKeys.put("layout/item_resume_0", R.layout.item_resume);
      sKeys.put("layout/item_shop_0", R.layout.item_shop);
      sKeys.put("layout/item_shop_coupon_0", R.layout.item_shop_coupon);
      sKeys.put("layout/item_shop_evaluate_0", R.layout.item_shop_evaluate);
      sKeys.put("layout/item_shop_good_0", R.layout.item_shop_good);
      sKeys.put("layout/item_shop_list_0", R.layout.item_shop_list);
      sKeys.put("layout/item_shop_manage_0", R.layout.item_shop_manage);
      sKeys.put("layout/item_shop_tag_0", R.layout.item_shop_tag);
      sKeys.put("layout/item_today_class_0", R.layout.item_today_class);
      sKeys.put("layout/item_welfare_textview_0", R.layout.item_welfare_textview);
      sKeys.put("layout/master_class_item_0", R.layout.master_class_item);
      sKeys.put("layout/master_item_0", R.layout.master_item);
      sKeys.put("layout/no_data_layout_0", R.layout.no_data_layout);
      // Key and layout both end in "2", so this entry and the no_data_layout entry above are
      // distinct keys mapping to distinct resource ids.
      sKeys.put("layout/no_data_layout2_0", R.layout.no_data_layout2);
      sKeys.put("layout/no_data_layout_recycler_0", R.layout.no_data_layout_recycler);
      // Last of the 53 entries. It pairs with internal id 53 in the other tables, though this map
      // stores only resource ids and never internal ids.
      sKeys.put("layout/relate_class_item_0", R.layout.relate_class_item);
    }
  }
}
