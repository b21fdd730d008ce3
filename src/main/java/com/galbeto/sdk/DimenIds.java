package com.galbeto.sdk;

/**
 * The dimension resources the code names.
 */
public final class DimenIds {
    public static final int AuthStep_Gender_Title_Animation_TranslateY = R.dimen.AuthStep_Gender_Title_Animation_TranslateY;
    public static final int content_max_width = R.dimen.content_max_width;
    public static final int SearchItem_Top_Margin = R.dimen.SearchItem_Top_Margin;
    public static final int OwnProfile_Gallery_Decoration_Padding = R.dimen.OwnProfile_Gallery_Decoration_Padding;
    public static final int Padding_24dp = R.dimen.Padding_24dp;
    public static final int Padding_8dp = R.dimen.Padding_8dp;
    public static final int UserProfile_VerticalPager_Height = R.dimen.UserProfile_VerticalPager_Height;
    public static final int ViewPager_Divider_Width = R.dimen.ViewPager_Divider_Width;
    public static final int HorizontalPhoto_Size = R.dimen.HorizontalPhoto_Size;
    public static final int PagerIndicator_Dot_Size = R.dimen.PagerIndicator_Dot_Size;
    public static final int SideMenu_Width_BDU = R.dimen.SideMenu_Width_BDU;
}
