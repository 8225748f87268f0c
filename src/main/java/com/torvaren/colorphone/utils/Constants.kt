/*
 * Holds app-wide compile-time constants: intent extra and key names, folder tags, fragment and
 * edit-mode indices, database names and font indices, each inlined wherever it is used.
 */
package com.torvaren.colorphone.utils

object Constants {
    // Ads ID
    const val ADS_ID: String = "-1"

    /**
     * Key strings in this object equal their own constant names, so any lookup by key compares the
     * literal, not the Kotlin identifier; editing a literal changes the key, while renaming the
     * constant does not.
     */
    const val EXTRA_IS_OUT_GOING_CALL = "EXTRA_IS_OUT_GOING_CALL"
    /**
     * The three background fragment kinds are the distinct ints 0, 1 and 2.
     */
    const val ALL_BACKGROUND_FRAGMENT = 0
    const val PHOTO_BACKGROUND_FRAGMENT = 1
    const val VIDEO_BACKGROUND_FRAGMENT = 2
    /**
     * Two edit modes, 0 for font and 1 for color together with size.
     */
    const val TYPE_EDIT_FONT = 0
    const val TYPE_EDIT_COLOR_AND_SIZE = 1

    /**
     * Folder tags; CategoryUtil builds an item's folder as FOLDER_CATEGORY, a slash and the folder
     * index, for example FOLDER_CATEGORY/0 for cute.
     */
    const val FOLDER_ACTION_CALL = "FOLDER_ACTION_CALL"
    const val FOLDER_THEMES = "FOLDER_THEMES"
    const val FOLDER_CATEGORY = "FOLDER_CATEGORY"
    const val FOLDER_AVATAR = "FOLDER_AVATAR"
    const val FOLDER_VIDEO_CATEGORY = "FOLDER_VIDEO_CATEGORY"

    const val ITEM_SET_CALL_PHONE = "ITEM_SET_CALL_PHONE"
    const val PATH_ITEM_ACTION_CALL = "PATH_ITEM_ACTION_CALL"
    const val PATH_IMAGE_PREVIEW = "PATH_IMAGE_PREVIEW"
    const val PATH_GIF_PREVIEW = "PATH_GIF_PREVIEW"
    const val PATH_VIDEO_PREVIEW = "PATH_VIDEO_PREVIEW"
    const val PATH_IMAGE_PREVIEW_AVATAR = "PATH_IMAGE_PREVIEW_AVATAR"

    // Storage
    const val NAME_DATABASE: String = "app_database"
    const val NAME_DATABASE_CONTACT: String = "contact_database"

    /**
     * Preference key names; MY_PREFERENCES names the group itself, while the others name single
     * entries.
     */
    const val MY_PREFERENCES = "MY_PREFERENCES"
    const val PREF_LANGUAGE_LOCAL = "PREF_LANGUAGE_LOCAL"
    const val PREF_IS_FIRST_APP = "PREF_IS_FIRST_APP"
    const val PREF_CONTACT_TEXT_COLOR = "PREF_CONTACT_TEXT_COLOR"
    const val PREF_CONTACT_TEXT_FONT = "PREF_CONTACT_TEXT_FONT"
    const val PREF_CONTACT_TEXT_SIZE = "PREF_CONTACT_TEXT_SIZE"
    const val PREF_VIDEOS_FIREBASE_PATH = "PREF_VIDEOS_FIREBASE_PATH"
    const val PREF_DEFAULT_RINGTONE_URI = "PREF_DEFAULT_RINGTONE_URI"
    const val PREF_USING_RINGTONE = "PREF_USING_RINGTONE"
    const val PREF_CUR_WELCOME = "PREF_CUR_WELCOME"
    const val PREF_PATH_QUERY_RINGTONE_SOUND = "PREF_PATH_QUERY_RINGTONE_SOUND"
    const val PREF_SELECTED_RINGTONE_URI = "PREF_SELECTED_RINGTONE_URI"
    const val PREF_SELECTED_RINGTONE_ID = "PREF_SELECTED_RINGTONE_ID"
    const val PREF_INIT_CONTACT_SELECTED_FIRST_TIME = "PREF_INIT_CONTACT_SELECTED_FIRST_TIME"
    const val PREF_RATE_APP = "PREF_RATE_APP"

    const val FOLDER_BACKGROUND = "FOLDER_BACKGROUND"
    const val FOLDER_MY_DESIGN = "FOLDER_MY_DESIGN"
    const val PREF_LIST_CUSTOM_BACKGROUND = "PREF_LIST_CUSTOM_BACKGROUND"
    const val PREF_LIST_CUSTOM_AVATAR = "PREF_LIST_CUSTOM_AVATAR"
    const val PREF_LIST_CALL_THEME_BOOKMARKED = "PREF_LIST_CALL_THEME_BOOKMARKED"

    const val PREF_SHOWED_GUIDE_SLIDE_PREVIEW = "PREF_SHOWED_GUIDE_SLIDE_PREVIEW"
    const val PREF_STYLE_THEME_ALL = "PREF_STYLE_THEME_ALL"
    const val PREF_CNT_OPEN_APP = "PREF_CNT_OPEN_APP"
    const val PREF_TURN_ON_FLASH = "PREF_TURN_ON_FLASH"
    const val PREF_IS_HIDE_AVATAR = "PREF_IS_HIDE_AVATAR"
    const val PREF_IS_AVATAR = "PREF_IS_AVATAR"
    const val PREF_DIY = "PREF_DIY"
    const val PREF_COUNT_SUCCESS = "PREF_COUNT_SUCCESS"

    /**
     * Fourteen font indices, 0 for the default and 1 to 13 in order, each equal to its number.
     */
    const val FONT_DEFAULT = 0
    const val FONT_1 = 1
    const val FONT_2 = 2
    const val FONT_3 = 3
    const val FONT_4 = 4
    const val FONT_5 = 5
    const val FONT_6 = 6
    const val FONT_7 = 7
    const val FONT_8 = 8
    const val FONT_9 = 9
    const val FONT_10 = 10
    const val FONT_11 = 11
    const val FONT_12 = 12
    const val FONT_13 = 13

    /**
     * Flag keys named the same way as the preference keys above.
     */
    const val IS_SHOW_GUIDE_CONSENT = "IS_SHOW_GUIDE_CONSENT"
    const val IS_COMPLETE_ONBOARDING = "IS_COMPLETE_ONBOARDING"

    const val COLOR_WHEEL = "COLOR_WHEEL"
    const val DEVICE_XIAOMI = "xiaomi"
}
