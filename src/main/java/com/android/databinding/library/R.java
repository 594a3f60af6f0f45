package com.android.databinding.library;

public final class R
{
    private R() {}
    
    public final static class id
    {
        public final static int action_container = 2131230734;
        public final static int action_divider = 2131230736;
        public final static int action_image = 2131230737;
        public final static int action_text = 2131230743;
        public final static int actions = 2131230744;
        public final static int async = 2131230751;
        public final static int blocking = 2131230757;
        public final static int chronometer = 2131230771;
        public final static int dataBinding;
        public final static int forever = 2131230809;
        public final static int icon = 2131230818;
        public final static int icon_group = 2131230819;
        public final static int info = 2131230822;
        public final static int italic = 2131230824;
        public final static int line1 = 2131230830;
        public final static int line3 = 2131230831;
        public final static int normal = 2131230848;
        public final static int notification_background = 2131230849;
        public final static int notification_main_column = 2131230850;
        public final static int notification_main_column_container = 2131230851;
        public final static int right_icon = 2131230870;
        public final static int right_side = 2131230871;
        public final static int text = 2131230924;
        public final static int text2 = 2131230925;
        public final static int time = 2131230935;
        public final static int title = 2131230937;
        
        static {
            dataBinding = 2131230781;
        }
        
        private id() {}
    }
    
    public final static class styleable
    {
        public final static int[] FontFamily;
        public final static int FontFamilyFont_android_font = 0;
        public final static int FontFamilyFont_android_fontStyle = 2;
        public final static int FontFamilyFont_android_fontVariationSettings = 4;
        public final static int FontFamilyFont_android_fontWeight = 1;
        public final static int FontFamilyFont_android_ttcIndex = 3;
        public final static int FontFamilyFont_font = 5;
        public final static int FontFamilyFont_fontStyle = 6;
        public final static int FontFamilyFont_fontVariationSettings = 7;
        public final static int FontFamilyFont_fontWeight = 8;
        public final static int FontFamilyFont_ttcIndex = 9;
        public final static int[] FontFamilyFont;
        public final static int FontFamily_fontProviderAuthority = 0;
        public final static int FontFamily_fontProviderCerts = 1;
        public final static int FontFamily_fontProviderFetchStrategy = 2;
        public final static int FontFamily_fontProviderFetchTimeout = 3;
        public final static int FontFamily_fontProviderPackage = 4;
        public final static int FontFamily_fontProviderQuery = 5;
        
        static {
            FontFamily = new int[] { 2130903261, 2130903262, 2130903263, 2130903264, 2130903265, 2130903266 };
            FontFamilyFont = new int[] { 16844082, 16844083, 16844095, 16844143, 16844144, 2130903259, 2130903267, 2130903268, 2130903269, 2130903578 };
        }
        
        private styleable() {}
    }
    
    public final static class style
    {
        public final static int TextAppearance_Compat_Notification = 2131624216;
        public final static int TextAppearance_Compat_Notification_Info = 2131624217;
        public final static int TextAppearance_Compat_Notification_Line2 = 2131624218;
        public final static int TextAppearance_Compat_Notification_Time = 2131624219;
        public final static int TextAppearance_Compat_Notification_Title = 2131624220;
        public final static int Widget_Compat_NotificationActionContainer = 2131624386;
        public final static int Widget_Compat_NotificationActionText = 2131624387;
        
        private style() {}
    }
    
    public final static class string
    {
        public final static int status_bar_notification_info_overflow = 2131558456;
        
        private string() {}
    }
    
    public final static class layout
    {
        public final static int notification_action = 2131427382;
        public final static int notification_action_tombstone = 2131427383;
        public final static int notification_template_custom_big = 2131427384;
        public final static int notification_template_icon_group = 2131427385;
        public final static int notification_template_part_chronometer = 2131427386;
        public final static int notification_template_part_time = 2131427387;
        
        private layout() {}
    }
    
    public final static class integer
    {
        public final static int status_bar_notification_info_maxnum = 2131296270;
        
        private integer() {}
    }
    
    public final static class drawable
    {
        public final static int notification_action_background = 2131165297;
        public final static int notification_bg = 2131165298;
        public final static int notification_bg_low = 2131165299;
        public final static int notification_bg_low_normal = 2131165300;
        public final static int notification_bg_low_pressed = 2131165301;
        public final static int notification_bg_normal = 2131165302;
        public final static int notification_bg_normal_pressed = 2131165303;
        public final static int notification_icon_background = 2131165304;
        public final static int notification_template_icon_bg = 2131165305;
        public final static int notification_template_icon_low_bg = 2131165306;
        public final static int notification_tile_bg = 2131165307;
        public final static int notify_panel_notification_icon_bg = 2131165308;
        
        private drawable() {}
    }
    
    public final static class dimen
    {
        public final static int compat_button_inset_horizontal_material = 2131099726;
        public final static int compat_button_inset_vertical_material = 2131099727;
        public final static int compat_button_padding_horizontal_material = 2131099728;
        public final static int compat_button_padding_vertical_material = 2131099729;
        public final static int compat_control_corner_material = 2131099730;
        public final static int notification_action_icon_size = 2131099846;
        public final static int notification_action_text_size = 2131099847;
        public final static int notification_big_circle_margin = 2131099848;
        public final static int notification_content_margin_start = 2131099849;
        public final static int notification_large_icon_height = 2131099850;
        public final static int notification_large_icon_width = 2131099851;
        public final static int notification_main_column_padding_top = 2131099852;
        public final static int notification_media_narrow_margin = 2131099853;
        public final static int notification_right_icon_size = 2131099854;
        public final static int notification_right_side_padding_top = 2131099855;
        public final static int notification_small_icon_background_padding = 2131099856;
        public final static int notification_small_icon_size_as_large = 2131099857;
        public final static int notification_subtext_size = 2131099858;
        public final static int notification_top_pad = 2131099859;
        public final static int notification_top_pad_large_text = 2131099860;
        
        private dimen() {}
    }
    
    public final static class color
    {
        public final static int notification_action_color_filter = 2131034222;
        public final static int notification_icon_bg_color = 2131034223;
        public final static int ripple_material_light = 2131034233;
        public final static int secondary_text_default_material_light = 2131034235;
        
        private color() {}
    }
    
    public final static class bool
    {
        public final static int abc_action_bar_embed_tabs = 2130968576;
        
        private bool() {}
    }
    
    public final static class attr
    {
        public final static int font = 2130903259;
        public final static int fontProviderAuthority = 2130903261;
        public final static int fontProviderCerts = 2130903262;
        public final static int fontProviderFetchStrategy = 2130903263;
        public final static int fontProviderFetchTimeout = 2130903264;
        public final static int fontProviderPackage = 2130903265;
        public final static int fontProviderQuery = 2130903266;
        public final static int fontStyle = 2130903267;
        public final static int fontWeight = 2130903269;
        
        private attr() {}
    }
}
