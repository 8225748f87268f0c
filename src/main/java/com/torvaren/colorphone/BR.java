/*
 * Assigns a distinct int id to each data-binding variable name. Model code passes these ids to
 * ViewDataBinding.setVariable to pick which layout variable receives a value.
 */
package com.torvaren.colorphone;

public class BR {
  public static final int _all = 0;

  public static final int acceptImage = 1;

  public static final int avatarImage = 2;

  public static final int backgroundImage = 3;

  public static final int click = 4;

  public static final int color = 5;

  public static final int delete = 6;

  public static final int denyImage = 7;

  public static final int fontId = 8;

  public static final int fontName = 9;

  public static final int icon = 10;

  public static final int imageAccept = 11;

  public static final int imageDeny = 12;

  /**
   * AvatarInBottomSheetBindingModel_ uses this id together with click and isSelected when it sets
   * its three layout variables.
   */
  public static final int imageUrl = 13;

  public static final int isAdsItem = 14;

  public static final int isMatchParent = 15;

  public static final int isSelected = 16;

  public static final int name = 17;

  public static final int onClick = 18;

  public static final int phoneNumber = 19;

  public static final int ringtoneName = 20;

  public static final int text = 21;
}
