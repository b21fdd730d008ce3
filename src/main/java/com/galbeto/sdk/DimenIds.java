/*
 * Holds the dimension resource ids from R under the names the code uses. Each field is an id, and
 * the size comes from Resources at run time.
 */
package com.galbeto.sdk;

/**
 * The dimension resources the code names.
 */
public final class DimenIds {
    /**
     * Resolve with getDimensionPixelSize for whole pixels, getDimensionPixelOffset for a truncated
     * offset, or getDimension for the float in pixels; the result depends on the screen density.
     */
    public static final int AuthStep_Gender_Title_Animation_TranslateY = R.dimen.AuthStep_Gender_Title_Animation_TranslateY;
    public static final int content_max_width = R.dimen.content_max_width;
    public static final int SearchItem_Top_Margin = R.dimen.SearchItem_Top_Margin;
    public static final int OwnProfile_Gallery_Decoration_Padding = R.dimen.OwnProfile_Gallery_Decoration_Padding;
    /**
     * The number in a name such as 24dp is only part of the name; the size used is whatever the
     * resource holds.
     */
    public static final int Padding_24dp = R.dimen.Padding_24dp;
    public static final int Padding_8dp = R.dimen.Padding_8dp;
    public static final int UserProfile_VerticalPager_Height = R.dimen.UserProfile_VerticalPager_Height;
    public static final int ViewPager_Divider_Width = R.dimen.ViewPager_Divider_Width;
    public static final int HorizontalPhoto_Size = R.dimen.HorizontalPhoto_Size;
    public static final int PagerIndicator_Dot_Size = R.dimen.PagerIndicator_Dot_Size;
    public static final int SideMenu_Width_BDU = R.dimen.SideMenu_Width_BDU;
    public static final int TranslucentStatusBar_Dummy_Height = R.dimen.TranslucentStatusBar_Dummy_Height;
    public static final int AppBar_Elevation_BDU = R.dimen.AppBar_Elevation_BDU;
    public static final int Homepage_BDU_Toolbar_Height = R.dimen.Homepage_BDU_Toolbar_Height;
    public static final int CardStack_Padding_LeftRight = R.dimen.CardStack_Padding_LeftRight;
    public static final int CardStack_Padding_BottomTop = R.dimen.CardStack_Padding_BottomTop;
    public static final int LikeOrNot_RoundedCorner_Radius = R.dimen.LikeOrNot_RoundedCorner_Radius;
    public static final int ActiveChat_HorizontalDivider_Height = R.dimen.ActiveChat_HorizontalDivider_Height;
    public static final int Communication_Chat_Empty_View_Small_Size = R.dimen.Communication_Chat_Empty_View_Small_Size;
    public static final int Communications_Empty_Chat_User_Photo_Size = R.dimen.Communications_Empty_Chat_User_Photo_Size;
    public static final int Communications_Empty_Chat_User_Photo_Tight_Size = R.dimen.Communications_Empty_Chat_User_Photo_Tight_Size;
    public static final int Communications_Empty_Chat_User_RootLayout_Margin = R.dimen.Communications_Empty_Chat_User_RootLayout_Margin;
    /**
     * Padding_16dp and Padding_20dp are resources separate from Padding_24dp and Padding_8dp
     * above, so changing one resource leaves the others as they are.
     */
    public static final int Padding_16dp = R.dimen.Padding_16dp;
    public static final int Padding_20dp = R.dimen.Padding_20dp;
    /**
     * A dimension resource can have variants per qualifier, so these ids may resolve to different
     * sizes on different screens.
     */
    public static final int Widget_TextView_H1 = R.dimen.Widget_TextView_H1;
    public static final int Widget_TextView_H3 = R.dimen.Widget_TextView_H3;
    public static final int Widget_TextView_H4 = R.dimen.Widget_TextView_H4;
}
