/*
 * Maps this module's layout resources to their binding classes, so that a binding can be built for
 * an inflated view and lookups can be answered in both directions. Two tables drive it. A static
 * SparseIntArray turns each R.layout id into a local case number from 1 to 31. A nested map turns
 * a root view's tag string back into the R.layout id. getDataBinder finds the case number and then
 * checks that the view's tag equals the layout's expected tag string before constructing the
 * matching binding class. getLayoutId and convertBrIdToString answer the reverse lookups from two
 * lazily loaded holder classes, and collectDependencies supplies mappers from three library
 * modules. The constants, the switch, and both tables must all list the same 31 layouts with the
 * same tag strings, or a layout will resolve in one direction but not the other.
 */
package com.torvaren.colorphone;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvaren.colorphone.databinding.ActivityCompleteSetStyleBindingImpl;
import com.torvaren.colorphone.databinding.ActivityCustomYourScreenBindingImpl;
import com.torvaren.colorphone.databinding.ActivityDiyThemeBindingImpl;
import com.torvaren.colorphone.databinding.ActivityLanguageBindingImpl;
import com.torvaren.colorphone.databinding.ActivityMainBindingImpl;
import com.torvaren.colorphone.databinding.ActivityOnboardingBindingImpl;
import com.torvaren.colorphone.databinding.ActivityPreviewBackgroundBindingImpl;
import com.torvaren.colorphone.databinding.ActivityPreviewDiyBindingImpl;
import com.torvaren.colorphone.databinding.ActivityPreviewMyDesignBindingImpl;
import com.torvaren.colorphone.databinding.ActivityWelcomeBindingImpl;
import com.torvaren.colorphone.databinding.DialogGuideConsentBindingImpl;
import com.torvaren.colorphone.databinding.FragmentCategoryDetailBindingImpl;
import com.torvaren.colorphone.databinding.FragmentCompleteSaveDiyBindingImpl;
import com.torvaren.colorphone.databinding.FragmentContactBindingImpl;
import com.torvaren.colorphone.databinding.FragmentSeeMoreCategoryBindingImpl;
import com.torvaren.colorphone.databinding.FragmentSeeMoreDiyBindingImpl;
import com.torvaren.colorphone.databinding.ItemAdsCustomBindingImpl;
import com.torvaren.colorphone.databinding.ItemAvatarBindingImpl;
import com.torvaren.colorphone.databinding.ItemAvatarInBottomSheetBindingImpl;
import com.torvaren.colorphone.databinding.ItemBackgroundBindingImpl;
import com.torvaren.colorphone.databinding.ItemCategoryBindingImpl;
import com.torvaren.colorphone.databinding.ItemContactBindingImpl;
import com.torvaren.colorphone.databinding.ItemCustomColorBindingImpl;
import com.torvaren.colorphone.databinding.ItemCustomFontBindingImpl;
import com.torvaren.colorphone.databinding.ItemGridThemesBindingImpl;
import com.torvaren.colorphone.databinding.ItemLanguageBindingImpl;
import com.torvaren.colorphone.databinding.ItemMyDesignThemesBindingImpl;
import com.torvaren.colorphone.databinding.ItemPreviewCallThemeBindingImpl;
import com.torvaren.colorphone.databinding.ItemRingtoneSoundBindingImpl;
import com.torvaren.colorphone.databinding.ItemStyleActionCallBindingImpl;
import com.torvaren.colorphone.databinding.LayoutFirstDiyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class holds no instance state; every lookup reads static tables that are filled once when
 * the class or its nested holders are first loaded. Because of that, any number of instances
 * behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local case numbers for the switch in getDataBinder run densely from 1 to 31, one per layout.
   * Zero is left unused on purpose: SparseIntArray.get returns 0 for a missing key, so 0 is how
   * getDataBinder recognises a layout id that does not belong to this module. Any new constant
   * must be positive and distinct from the others.
   */
  private static final int LAYOUT_ACTIVITYCOMPLETESETSTYLE = 1;

  private static final int LAYOUT_ACTIVITYCUSTOMYOURSCREEN = 2;

  private static final int LAYOUT_ACTIVITYDIYTHEME = 3;

  private static final int LAYOUT_ACTIVITYLANGUAGE = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYONBOARDING = 6;

  private static final int LAYOUT_ACTIVITYPREVIEWBACKGROUND = 7;

  private static final int LAYOUT_ACTIVITYPREVIEWDIY = 8;

  private static final int LAYOUT_ACTIVITYPREVIEWMYDESIGN = 9;

  private static final int LAYOUT_ACTIVITYWELCOME = 10;

  private static final int LAYOUT_DIALOGGUIDECONSENT = 11;

  private static final int LAYOUT_FRAGMENTCATEGORYDETAIL = 12;

  private static final int LAYOUT_FRAGMENTCOMPLETESAVEDIY = 13;

  private static final int LAYOUT_FRAGMENTCONTACT = 14;

  private static final int LAYOUT_FRAGMENTSEEMORECATEGORY = 15;

  private static final int LAYOUT_FRAGMENTSEEMOREDIY = 16;

  private static final int LAYOUT_ITEMADSCUSTOM = 17;

  private static final int LAYOUT_ITEMAVATAR = 18;

  private static final int LAYOUT_ITEMAVATARINBOTTOMSHEET = 19;

  private static final int LAYOUT_ITEMBACKGROUND = 20;

  private static final int LAYOUT_ITEMCATEGORY = 21;

  private static final int LAYOUT_ITEMCONTACT = 22;

  private static final int LAYOUT_ITEMCUSTOMCOLOR = 23;

  private static final int LAYOUT_ITEMCUSTOMFONT = 24;

  private static final int LAYOUT_ITEMGRIDTHEMES = 25;

  private static final int LAYOUT_ITEMLANGUAGE = 26;

  private static final int LAYOUT_ITEMMYDESIGNTHEMES = 27;

  private static final int LAYOUT_ITEMPREVIEWCALLTHEME = 28;

  private static final int LAYOUT_ITEMRINGTONESOUND = 29;

  private static final int LAYOUT_ITEMSTYLEACTIONCALL = 30;

  /**
   * This is the highest case number, and it matches the 31 layouts registered below and the
   * capacity hint given to INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_LAYOUTFIRSTDIY = 31;

  /**
   * The keys are R.layout resource ids and the values are the local constants above. The capacity
   * of 31 only presizes the array; more entries still fit.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // Each put pairs one layout resource with its case number. A layout missing from this block
    // falls through to the null return in getDataBinder even if it has a case in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complete_set_style, LAYOUT_ACTIVITYCOMPLETESETSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_your_screen, LAYOUT_ACTIVITYCUSTOMYOURSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_diy_theme, LAYOUT_ACTIVITYDIYTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_background, LAYOUT_ACTIVITYPREVIEWBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_diy, LAYOUT_ACTIVITYPREVIEWDIY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_my_design, LAYOUT_ACTIVITYPREVIEWMYDESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_guide_consent, LAYOUT_DIALOGGUIDECONSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category_detail, LAYOUT_FRAGMENTCATEGORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_complete_save_diy, LAYOUT_FRAGMENTCOMPLETESAVEDIY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact, LAYOUT_FRAGMENTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_see_more_category, LAYOUT_FRAGMENTSEEMORECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_see_more_diy, LAYOUT_FRAGMENTSEEMOREDIY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ads_custom, LAYOUT_ITEMADSCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_avatar, LAYOUT_ITEMAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_avatar_in_bottom_sheet, LAYOUT_ITEMAVATARINBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_background, LAYOUT_ITEMBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category, LAYOUT_ITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact, LAYOUT_ITEMCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_custom_color, LAYOUT_ITEMCUSTOMCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_custom_font, LAYOUT_ITEMCUSTOMFONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grid_themes, LAYOUT_ITEMGRIDTHEMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_design_themes, LAYOUT_ITEMMYDESIGNTHEMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_preview_call_theme, LAYOUT_ITEMPREVIEWCALLTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ringtone_sound, LAYOUT_ITEMRINGTONESOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_style_action_call, LAYOUT_ITEMSTYLEACTIONCALL);
    // After this last entry the table holds 31 keys, so local ids 1 through 31 are each reachable
    // from exactly one layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_first_diy, LAYOUT_LAYOUTFIRSTDIY);
  }

  /**
   * Builds the binding for a single root view. Example: R.layout.activity_main maps to 5, case 5
   * requires the tag "layout/activity_main_0", and the method returns a new
   * ActivityMainBindingImpl over the component and view. An unknown layout id returns null without
   * reading the view, while a known id with a missing or different tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // If the layout id is not in the table, the lookup yields 0 rather than throwing, and the
    // check below turns that 0 into a null result.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of this module's, so views from
      // other layouts never have their tags inspected here.
      final Object tag = view.getTag();
      // A null tag is rejected before the switch with a RuntimeException, so every case below can
      // assume a non-null tag when it builds its message.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case returns a new binding or throws, so no case falls through to the next one, and
      // the switch is exhaustive over the 31 values in the table.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOMPLETESETSTYLE: {
          // The literal is placed first so that equals is called on a String. A tag of another
          // type, such as an Integer, therefore simply fails the comparison and reaches the
          // IllegalArgumentException.
          if ("layout/activity_complete_set_style_0".equals(tag)) {
            return new ActivityCompleteSetStyleBindingImpl(component, view);
          }
          // The message includes the received tag, which shows whether the view came from a
          // different layout or carries a different tag string than this case expects.
          throw new IllegalArgumentException("The tag for activity_complete_set_style is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMYOURSCREEN: {
          if ("layout/activity_custom_your_screen_0".equals(tag)) {
            return new ActivityCustomYourScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_your_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIYTHEME: {
          if ("layout/activity_diy_theme_0".equals(tag)) {
            return new ActivityDiyThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_diy_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGE: {
          if ("layout/activity_language_0".equals(tag)) {
            return new ActivityLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
        }
        // The same pattern is repeated in each case: an exact tag match constructs the binding,
        // and anything else throws with the layout's name in the message.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONBOARDING: {
          if ("layout/activity_onboarding_0".equals(tag)) {
            return new ActivityOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEWBACKGROUND: {
          if ("layout/activity_preview_background_0".equals(tag)) {
            return new ActivityPreviewBackgroundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview_background is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEWDIY: {
          if ("layout/activity_preview_diy_0".equals(tag)) {
            return new ActivityPreviewDiyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview_diy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEWMYDESIGN: {
          if ("layout/activity_preview_my_design_0".equals(tag)) {
            return new ActivityPreviewMyDesignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview_my_design is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGUIDECONSENT: {
          if ("layout/dialog_guide_consent_0".equals(tag)) {
            return new DialogGuideConsentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_guide_consent is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORYDETAIL: {
          if ("layout/fragment_category_detail_0".equals(tag)) {
            return new FragmentCategoryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPLETESAVEDIY: {
          if ("layout/fragment_complete_save_diy_0".equals(tag)) {
            return new FragmentCompleteSaveDiyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_complete_save_diy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACT: {
          if ("layout/fragment_contact_0".equals(tag)) {
            return new FragmentContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEEMORECATEGORY: {
          if ("layout/fragment_see_more_category_0".equals(tag)) {
            return new FragmentSeeMoreCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_see_more_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEEMOREDIY: {
          if ("layout/fragment_see_more_diy_0".equals(tag)) {
            return new FragmentSeeMoreDiyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_see_more_diy is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADSCUSTOM: {
          if ("layout/item_ads_custom_0".equals(tag)) {
            return new ItemAdsCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ads_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAVATAR: {
          if ("layout/item_avatar_0".equals(tag)) {
            return new ItemAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAVATARINBOTTOMSHEET: {
          if ("layout/item_avatar_in_bottom_sheet_0".equals(tag)) {
            return new ItemAvatarInBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_avatar_in_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBACKGROUND: {
          if ("layout/item_background_0".equals(tag)) {
            return new ItemBackgroundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_background is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORY: {
          if ("layout/item_category_0".equals(tag)) {
            return new ItemCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTACT: {
          if ("layout/item_contact_0".equals(tag)) {
            return new ItemContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMCOLOR: {
          if ("layout/item_custom_color_0".equals(tag)) {
            return new ItemCustomColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_custom_color is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMFONT: {
          if ("layout/item_custom_font_0".equals(tag)) {
            return new ItemCustomFontBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_custom_font is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGRIDTHEMES: {
          if ("layout/item_grid_themes_0".equals(tag)) {
            return new ItemGridThemesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_grid_themes is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGE: {
          if ("layout/item_language_0".equals(tag)) {
            return new ItemLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYDESIGNTHEMES: {
          if ("layout/item_my_design_themes_0".equals(tag)) {
            return new ItemMyDesignThemesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_design_themes is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPREVIEWCALLTHEME: {
          if ("layout/item_preview_call_theme_0".equals(tag)) {
            return new ItemPreviewCallThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_preview_call_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRINGTONESOUND: {
          if ("layout/item_ringtone_sound_0".equals(tag)) {
            return new ItemRingtoneSoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ringtone_sound is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTYLEACTIONCALL: {
          if ("layout/item_style_action_call_0".equals(tag)) {
            return new ItemStyleActionCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_style_action_call is invalid. Received: " + tag);
        }
        // This is the final case, for local id 31. Its tag string must match the key registered
        // for layout_first_diy in InnerLayoutIdLookup.
        case  LAYOUT_LAYOUTFIRSTDIY: {
          if ("layout/layout_first_diy_0".equals(tag)) {
            return new LayoutFirstDiyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_first_diy is invalid. Received: " + tag);
        }
      }
    }
    // This point is reached only when the lookup returned 0, meaning the layout id is not
    // registered in this module's table.
    return null;
  }

  /**
   * This is the variant that takes multiple root views. Each path that does not throw returns
   * null: an empty or null array returns null at once, and a registered layout whose first view
   * has a tag also ends in null, because no layout in this table is matched here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The guard runs before views[0] is indexed, so an empty array cannot cause an
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the tags of the remaining views in the array are
      // never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // An unknown layout id also reaches this line, so the caller gets null for a foreign layout
    // and for a known one alike.
    return null;
  }

  /**
   * Converts a root tag string into its R.layout id, the reverse of the tag check in
   * getDataBinder. Both a null tag and an unregistered tag return 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes before the map is touched, so a null tag never reaches
    // InnerLayoutIdLookup and does not load that class.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent key. The ternary maps that null to 0 before unboxing,
    // which avoids a NullPointerException from unboxing a null Integer.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the field name registered for a binding id. For example, 17 gives "name" and 0 gives
   * "_all". Any id outside 0 to 21 gives null, because SparseArray.get returns null for a missing
   * key and the value is passed through unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a fresh list of three new mapper instances, so the list can be changed by the
   * caller without affecting later calls. These mappers cover layouts and binding ids that belong
   * to library modules rather than to this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The base adapters mapper comes first; the order of the list is the order in which these
    // mappers are added.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    result.add(new com.tech.libAds.DataBinderMapperImpl());
    return result;
  }

  /**
   * This nested holder is loaded only when convertBrIdToString first reads sKeys, so the 22
   * strings are not built until an id is actually converted.
   */
  private static class InnerBrLookup {
    /**
     * The keys are contiguous binding ids from 0 to 21, and each value is the field name the id
     * stands for. The capacity of 22 equals the number of entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(22);

    static {
      // Id 0 is "_all" instead of a field name, so a caller passing 0 gets that string back rather
      // than null.
      sKeys.put(0, "_all");
      sKeys.put(1, "acceptImage");
      sKeys.put(2, "avatarImage");
      sKeys.put(3, "backgroundImage");
      sKeys.put(4, "click");
      sKeys.put(5, "color");
      sKeys.put(6, "delete");
      sKeys.put(7, "denyImage");
      sKeys.put(8, "fontId");
      sKeys.put(9, "fontName");
      sKeys.put(10, "icon");
      sKeys.put(11, "imageAccept");
      sKeys.put(12, "imageDeny");
      sKeys.put(13, "imageUrl");
      sKeys.put(14, "isAdsItem");
      sKeys.put(15, "isMatchParent");
      sKeys.put(16, "isSelected");
      sKeys.put(17, "name");
      sKeys.put(18, "onClick");
      sKeys.put(19, "phoneNumber");
      sKeys.put(20, "ringtoneName");
      // This is the last entry, so 21 is the highest id that converts; 22 and above return null.
      sKeys.put(21, "text");
    }
  }

  /**
   * This holder is loaded only on the first non-null call to getLayoutId. It maps each root tag
   * string to its R.layout id, so it mirrors INTERNAL_LAYOUT_ID_LOOKUP, but it is keyed by tag
   * rather than by local case number.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The map contains exactly the 31 tag strings that the switch in getDataBinder compares
     * against; the capacity argument is only a sizing hint for the HashMap.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      // Every key has the form "layout/" followed by the layout name and "_0". A tag on a view
      // must equal one of these strings exactly to resolve here and to pass the matching case in
      // getDataBinder.
      sKeys.put("layout/activity_complete_set_style_0", R.layout.activity_complete_set_style);
      sKeys.put("layout/activity_custom_your_screen_0", R.layout.activity_custom_your_screen);
      sKeys.put("layout/activity_diy_theme_0", R.layout.activity_diy_theme);
      sKeys.put("layout/activity_language_0", R.layout.activity_language);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_onboarding_0", R.layout.activity_onboarding);
      sKeys.put("layout/activity_preview_background_0", R.layout.activity_preview_background);
      sKeys.put("layout/activity_preview_diy_0", R.layout.activity_preview_diy);
      sKeys.put("layout/activity_preview_my_design_0", R.layout.activity_preview_my_design);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/dialog_guide_consent_0", R.layout.dialog_guide_consent);
      sKeys.put("layout/fragment_category_detail_0", R.layout.fragment_category_detail);
      sKeys.put("layout/fragment_complete_save_diy_0", R.layout.fragment_complete_save_diy);
      sKeys.put("layout/fragment_contact_0", R.layout.fragment_contact);
      sKeys.put("layout/fragment_see_more_category_0", R.layout.fragment_see_more_category);
      sKeys.put("layout/fragment_see_more_diy_0", R.layout.fragment_see_more_diy);
      sKeys.put("layout/item_ads_custom_0", R.layout.item_ads_custom);
      sKeys.put("layout/item_avatar_0", R.layout.item_avatar);
      sKeys.put("layout/item_avatar_in_bottom_sheet_0", R.layout.item_avatar_in_bottom_sheet);
      sKeys.put("layout/item_background_0", R.layout.item_background);
      sKeys.put("layout/item_category_0", R.layout.item_category);
      sKeys.put("layout/item_contact_0", R.layout.item_contact);
      sKeys.put("layout/item_custom_color_0", R.layout.item_custom_color);
      sKeys.put("layout/item_custom_font_0", R.layout.item_custom_font);
      sKeys.put("layout/item_grid_themes_0", R.layout.item_grid_themes);
      sKeys.put("layout/item_language_0", R.layout.item_language);
      sKeys.put("layout/item_my_design_themes_0", R.layout.item_my_design_themes);
      sKeys.put("layout/item_preview_call_theme_0", R.layout.item_preview_call_theme);
      sKeys.put("layout/item_ringtone_sound_0", R.layout.item_ringtone_sound);
      sKeys.put("layout/item_style_action_call_0", R.layout.item_style_action_call);
      // If a layout is added elsewhere but not here, getLayoutId returns 0 for its tag while
      // getDataBinder can still build its binding from the resource id.
      sKeys.put("layout/layout_first_diy_0", R.layout.layout_first_diy);
    }
  }
}
