/*
 * Holds int constants named for colours of the action bar, material, sign-in button and wallet
 * families. Each is a static final literal, so Java inlines it into referencing classes at compile
 * time, and changing a value means recompiling them.
 */
package app.lib.core;

public final class ColorIds {
    /**
     * Entries are listed by name, not by value, so neighbouring names need not have neighbouring
     * numbers. Code must refer to each colour by its name.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131624024;
    public static final int abc_background_cache_hint_selector_material_light = 2131624025;
    /**
     * Most material names come in _dark and _light pairs. Code that picks a variant by theme needs
     * both names of a pair to exist.
     */
    public static final int abc_input_method_navigation_guard = 2131623936;
    public static final int abc_primary_text_disable_only_material_dark = 2131624026;
    public static final int abc_primary_text_disable_only_material_light = 2131624027;
    public static final int abc_primary_text_material_dark = 2131624028;
    public static final int abc_primary_text_material_light = 2131624029;
    public static final int abc_search_url_text = 2131624030;
    public static final int abc_search_url_text_normal = 2131623937;
    public static final int abc_search_url_text_pressed = 2131623938;
    public static final int abc_search_url_text_selected = 2131623939;
    public static final int abc_secondary_text_material_dark = 2131624031;
    public static final int abc_secondary_text_material_light = 2131624032;
    public static final int accent_material_dark = 2131623940;
    public static final int accent_material_light = 2131623941;
    public static final int background_floating_material_dark = 2131623942;
    public static final int background_floating_material_light = 2131623943;
    public static final int background_material_dark = 2131623944;
    public static final int background_material_light = 2131623945;
    public static final int bright_foreground_disabled_material_dark = 2131623946;
    public static final int bright_foreground_disabled_material_light = 2131623947;
    public static final int bright_foreground_inverse_material_dark = 2131623948;
    public static final int bright_foreground_inverse_material_light = 2131623949;
    public static final int bright_foreground_material_dark = 2131623950;
    public static final int bright_foreground_material_light = 2131623951;
    public static final int button_material_dark = 2131623952;
    public static final int button_material_light = 2131623953;
    public static final int common_action_bar_splitter = 2131623961;
    public static final int common_signin_btn_dark_text_default = 2131623962;
    public static final int common_signin_btn_dark_text_disabled = 2131623963;
    public static final int common_signin_btn_dark_text_focused = 2131623964;
    public static final int common_signin_btn_dark_text_pressed = 2131623965;
    public static final int common_signin_btn_default_background = 2131623966;
    public static final int common_signin_btn_light_text_default = 2131623967;
    public static final int common_signin_btn_light_text_disabled = 2131623968;
    public static final int common_signin_btn_light_text_focused = 2131623969;
    public static final int common_signin_btn_light_text_pressed = 2131623970;
    public static final int common_signin_btn_text_dark = 2131624033;
    public static final int common_signin_btn_text_light = 2131624034;
    public static final int dim_foreground_disabled_material_dark = 2131623971;
    public static final int dim_foreground_disabled_material_light = 2131623972;
    public static final int dim_foreground_material_dark = 2131623973;
    public static final int dim_foreground_material_light = 2131623974;
    public static final int highlighted_text_material_dark = 2131623975;
    public static final int highlighted_text_material_light = 2131623976;
    public static final int hint_foreground_material_dark = 2131623977;
    public static final int hint_foreground_material_light = 2131623978;
    public static final int link_text_material_dark = 2131623979;
    public static final int link_text_material_light = 2131623980;
    public static final int material_blue_grey_800 = 2131623981;
    public static final int material_blue_grey_900 = 2131623982;
    public static final int material_blue_grey_950 = 2131623983;
    public static final int material_deep_teal_200 = 2131623984;
    public static final int material_deep_teal_500 = 2131623985;
    public static final int primary_dark_material_dark = 2131623987;
    public static final int primary_dark_material_light = 2131623988;
    public static final int primary_material_dark = 2131623989;
    public static final int primary_material_light = 2131623990;
    public static final int primary_text_default_material_dark = 2131623991;
    public static final int primary_text_default_material_light = 2131623992;
    public static final int primary_text_disabled_material_dark = 2131623993;
    public static final int primary_text_disabled_material_light = 2131623994;
    public static final int ripple_material_dark = 2131623995;
    public static final int ripple_material_light = 2131623996;
    public static final int secondary_text_default_material_dark = 2131623997;
    public static final int secondary_text_default_material_light = 2131623998;
    public static final int secondary_text_disabled_material_dark = 2131623999;
    public static final int secondary_text_disabled_material_light = 2131624000;
    public static final int switch_thumb_normal_material_dark = 2131624004;
    public static final int switch_thumb_normal_material_light = 2131624005;
    /**
     * Several wallet_ entries exist for only one theme variant, with no matching partner for the
     * other.
     */
    public static final int wallet_bright_foreground_disabled_holo_light = 2131624011;
    public static final int wallet_bright_foreground_holo_dark = 2131624012;
    public static final int wallet_bright_foreground_holo_light = 2131624013;
    public static final int wallet_dim_foreground_disabled_holo_dark = 2131624014;
    public static final int wallet_dim_foreground_holo_dark = 2131624015;
    public static final int wallet_dim_foreground_inverse_disabled_holo_dark = 2131624016;
    public static final int wallet_dim_foreground_inverse_holo_dark = 2131624017;
    public static final int wallet_highlighted_text_holo_dark = 2131624018;
    public static final int wallet_highlighted_text_holo_light = 2131624019;
    public static final int wallet_hint_foreground_holo_dark = 2131624020;
    public static final int wallet_hint_foreground_holo_light = 2131624021;
    public static final int wallet_holo_blue_light = 2131624022;
    public static final int wallet_link_text_light = 2131624023;
    public static final int wallet_primary_text_holo_light = 2131624037;
    public static final int wallet_secondary_text_holo_dark = 2131624038;
}
