package com.galbeto.sdk;

/**
 * The dimension resources the code names.
 */
public final class DimenIds {
    public static final int AuthStep_Gender_Title_Animation_TranslateY = R.dimen.AuthStep_Gender_Title_Animation_TranslateY;
    public static final int content_max_width = R.dimen.content_max_width;
}
