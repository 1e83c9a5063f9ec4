package com.wg.recipes;

public final class R
{
    public static final class attr
    {
        public static final int test_mode = 0x7f010000;

        public static final int banner_type = 0x7f010001;

        public static final int animation = 0x7f010002;

        public static final int placementType = 0x7f010003;

        public static final int canShowMR = 0x7f010004;
    }

    public static final class dimen
    {
        public static final int activity_horizontal_margin = 0x7f060000;

        public static final int activity_vertical_margin = 0x7f060001;
    }

    public static final class drawable
    {
        public static final int aboutus_normal = 0x7f020000;

        public static final int aboutus_pressed = 0x7f020001;

        public static final int aboutusbg = 0x7f020002;

        public static final int back = 0x7f020003;

        public static final int back_sel = 0x7f020004;

        public static final int bg = 0x7f020005;

        public static final int black = 0x7f020006;

        public static final int block = 0x7f020007;

        public static final int cross = 0x7f020008;

        public static final int cross_normal = 0x7f020009;

        public static final int cross_pressed = 0x7f02000a;

        public static final int cross_select = 0x7f02000b;

        public static final int feedback = 0x7f02000c;

        public static final int feedback_pressed = 0x7f02000d;

        public static final int htw_normal = 0x7f02000e;

        public static final int htw_select = 0x7f02000f;

        public static final int ic_launcher = 0x7f020010;

        public static final int info_normal = 0x7f020011;

        public static final int info_select = 0x7f020012;

        public static final int mail_normal = 0x7f020013;

        public static final int mail_select = 0x7f020014;

        public static final int main_list_icon = 0x7f020015;

        public static final int next = 0x7f020016;

        public static final int next_sel = 0x7f020017;

        public static final int particle = 0x7f020018;

        public static final int promotion_new = 0x7f020019;

        public static final int prosplash = 0x7f02001a;

        public static final int row_normal = 0x7f02001b;

        public static final int row_select = 0x7f02001c;

        public static final int save = 0x7f02001d;

        public static final int save_normal = 0x7f02001e;

        public static final int save_sel = 0x7f02001f;

        public static final int save_select = 0x7f020020;

        public static final int share = 0x7f020021;

        public static final int share_sel = 0x7f020022;

        public static final int splash = 0x7f020023;

        public static final int spy = 0x7f020024;

        public static final int trackit = 0x7f020025;

        public static final int wallpaper = 0x7f020026;

        public static final int wallpaper_sel = 0x7f020027;

        public static final int whitesplash = 0x7f020028;
    }

    public static final class id
    {
        public static final int BuildLayout_aboutUs = 0x7f070007;

        public static final int aboutUsBodyText = 0x7f070009;

        public static final int aboutUsBodyTextLayout = 0x7f070003;

        public static final int aboutUsHeaderLayout = 0x7f070000;

        public static final int aboutUsTitleText = 0x7f070001;

        public static final int aboutus_Btns_layout = 0x7f07000a;

        public static final int aboutus_close_Btn = 0x7f070002;

        public static final int adCatActLayout = 0x7f070014;

        public static final int adImageLayout = 0x7f070023;

        public static final int admainActLayout = 0x7f070011;

        public static final int build_aboutUsBodyText = 0x7f070008;

        public static final int catMainLayout = 0x7f070012;

        public static final int extraBtn = 0x7f07000b;

        public static final int feedbackBtn = 0x7f07000c;

        public static final int feedbackBtn_text = 0x7f07000d;

        public static final int how_itWork_btn = 0x7f070028;

        public static final int imageName = 0x7f070022;

        public static final int info = 0x7f070027;

        public static final int leftArrow = 0x7f07001d;

        public static final int mainActMainLayout = 0x7f07000e;

        public static final int mainLayout = 0x7f07001a;

        public static final int mainScreenHeader = 0x7f07000f;

        public static final int mainScreenListView = 0x7f070010;

        public static final int navigationLayout = 0x7f07001c;

        public static final int output = 0x7f070013;

        public static final int phoneText = 0x7f070024;

        public static final int phoneTextConf = 0x7f070025;

        public static final int rightArrow = 0x7f070021;

        public static final int rowIconImage = 0x7f070017;

        public static final int rowIconImageLayout = 0x7f070016;

        public static final int rowLayout = 0x7f070015;

        public static final int rowNewTag = 0x7f070019;

        public static final int rowText = 0x7f070018;

        public static final int saveBtn = 0x7f070026;

        public static final int saveImageButn = 0x7f07001f;

        public static final int scaleImage = 0x7f07001b;

        public static final int setAsWall = 0x7f07001e;

        public static final int shareButton = 0x7f070020;

        public static final int splashMainLayout = 0x7f070029;

        public static final int ver_build_layout = 0x7f070004;

        public static final int versionLayout_aboutUs = 0x7f070005;

        public static final int version_aboutUsBodyText = 0x7f070006;
    }

    public static final class layout
    {
        public static final int aboutus = 0x7f030000;

        public static final int aboutus_btn_layout = 0x7f030001;

        public static final int activity_main = 0x7f030002;

        public static final int bacl_btn = 0x7f030003;

        public static final int cat_activity_layout = 0x7f030004;

        public static final int catrow = 0x7f030005;

        public static final int cross_button = 0x7f030006;

        public static final int cross_layout = 0x7f030007;

        public static final int feedback_layout = 0x7f030008;

        public static final int htw_button = 0x7f030009;

        public static final int image_scale_dialog = 0x7f03000a;

        public static final int info_button = 0x7f03000b;

        public static final int mail_button = 0x7f03000c;

        public static final int main = 0x7f03000d;

        public static final int next_btn = 0x7f03000e;

        public static final int row_selector = 0x7f03000f;

        public static final int save_btn = 0x7f030010;

        public static final int save_button = 0x7f030011;

        public static final int share_btn = 0x7f030012;

        public static final int splash = 0x7f030013;

        public static final int wallpaper_btn = 0x7f030014;
    }

    public static final class string
    {
        public static final int about_us = 0x7f040003;

        public static final int action_settings = 0x7f040005;

        public static final int app_name = 0x7f040000;

        public static final int feed_back_email = 0x7f040007;

        public static final int feedback_title = 0x7f040002;

        public static final int hello_world = 0x7f040006;

        public static final int our_work_key = 0x7f04000c;

        public static final int our_work_val = 0x7f040011;

        public static final int pub_name = 0x7f040004;

        public static final int rate_app_key = 0x7f04000a;

        public static final int rate_app_val = 0x7f04000f;

        public static final int send_feedback_key = 0x7f04000b;

        public static final int send_feedback_val = 0x7f040010;

        public static final int send_to_frnd_key = 0x7f040009;

        public static final int send_to_frnd_val = 0x7f04000e;

        public static final int title_main = 0x7f040001;

        public static final int urdu_totky_key = 0x7f040008;

        public static final int urdu_totky_val = 0x7f04000d;
    }

    public static final class style
    {
        public static final int AppBaseTheme = 0x7f050001;

        public static final int AppTheme = 0x7f050000;
    }

    public static final class styleable
    {
        /** Attributes that can be used with a AdView.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <tr><th>Attribute</th></tr>
           <tr><td><code>{@link #AdView_animation com.wg.recipes:animation}</code></td></tr>
           <tr><td><code>{@link #AdView_banner_type com.wg.recipes:banner_type}</code></td></tr>
           <tr><td><code>{@link #AdView_canShowMR com.wg.recipes:canShowMR}</code></td></tr>
           <tr><td><code>{@link #AdView_placementType com.wg.recipes:placementType}</code></td></tr>
           <tr><td><code>{@link #AdView_test_mode com.wg.recipes:test_mode}</code></td></tr>
           </table>
           @see #AdView_animation
           @see #AdView_banner_type
           @see #AdView_canShowMR
           @see #AdView_placementType
           @see #AdView_test_mode
         */
        public static final int[] AdView = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004
        };

        /**
          <p>This symbol is the offset where the {@link com.wg.recipes.R.attr#animation}
          attribute's value can be found in the {@link #AdView} array.

          @attr name com.wg.recipes:animation
        */
        public static final int AdView_animation = 2;
        /**
          <p>This symbol is the offset where the {@link com.wg.recipes.R.attr#banner_type}
          attribute's value can be found in the {@link #AdView} array.

          @attr name com.wg.recipes:banner_type
        */
        public static final int AdView_banner_type = 1;
        /**
          <p>This symbol is the offset where the {@link com.wg.recipes.R.attr#canShowMR}
          attribute's value can be found in the {@link #AdView} array.

          @attr name com.wg.recipes:canShowMR
        */
        public static final int AdView_canShowMR = 4;
        /**
          <p>This symbol is the offset where the {@link com.wg.recipes.R.attr#placementType}
          attribute's value can be found in the {@link #AdView} array.

          @attr name com.wg.recipes:placementType
        */
        public static final int AdView_placementType = 3;
        /**
          <p>This symbol is the offset where the {@link com.wg.recipes.R.attr#test_mode}
          attribute's value can be found in the {@link #AdView} array.

          @attr name com.wg.recipes:test_mode
        */
        public static final int AdView_test_mode = 0;
    }

}
