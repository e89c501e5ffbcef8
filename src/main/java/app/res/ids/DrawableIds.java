/*
 * Holds a fixed table of int constants, one per name, that other code reads by field name instead
 * of by number. Values are set in two ways: most fields carry their value in the declaration,
 * while the rest are declared blank and assigned once in the static initializer at the bottom, so
 * the two groups interleave in numeric order. Nothing changes after class initialization, and the
 * class has no other state or behaviour.
 */
package app.res.ids;

/**
 * Declared final so it cannot be subclassed. It declares no constructor, so Java supplies a
 * default one, and every member is static, so callers reach the fields through the class name.
 */
public final class DrawableIds {

    /**
     * Blank final: it has no value here and must be assigned exactly once in the static block,
     * otherwise compilation fails. Because it is not a constant variable, it is read at run time
     * after class initialization and cannot serve as a switch case label or annotation value. Its
     * value, 2131230727, is one below the next field's 2131230728.
     */
    public static final int abc_ab_share_pack_mtrl_alpha;
    /**
     * Initialized with a literal, so this is a compile-time constant that the compiler copies into
     * every class that reads it. Changing the number means recompiling those readers too, or they
     * keep the old value.
     */
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material;
    public static final int abc_btn_check_material;
    public static final int abc_btn_check_material_anim;
    /**
     * Values rise by one in declaration order across both groups. The blank fields on the two
     * lines above take 2131230730 and 2131230731 in the static block, so this field continues at
     * 2131230732. Java does not check for duplicate values, so a new entry must use a number no
     * other field holds.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
    public static final int abc_btn_colored_material;
    public static final int abc_btn_default_mtrl_shape;
    public static final int abc_btn_radio_material;
    public static final int abc_btn_radio_material_anim;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
    public static final int abc_cab_background_internal_bg;
    public static final int abc_cab_background_top_material;
    public static final int abc_cab_background_top_mtrl_alpha;
    public static final int abc_control_background_material = 2131230745;
    public static final int abc_dialog_material_background;
    public static final int abc_edit_text_material;
    public static final int abc_ic_ab_back_material = 2131230748;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
    public static final int abc_ic_clear_material = 2131230750;
    public static final int abc_ic_commit_search_api_mtrl_alpha;
    public static final int abc_ic_go_search_api_material = 2131230752;
    public static final int abc_ic_menu_copy_mtrl_am_alpha;
    public static final int abc_ic_menu_cut_mtrl_alpha;
    public static final int abc_ic_menu_overflow_material = 2131230755;
    public static final int abc_ic_menu_paste_mtrl_am_alpha;
    public static final int abc_ic_menu_selectall_mtrl_alpha;
    public static final int abc_ic_menu_share_mtrl_alpha;
    public static final int abc_ic_search_api_material = 2131230759;
    public static final int abc_ic_star_black_16dp = 2131230760;
    public static final int abc_ic_star_black_36dp = 2131230761;
    public static final int abc_ic_star_black_48dp = 2131230762;
    public static final int abc_ic_star_half_black_16dp = 2131230763;
    public static final int abc_ic_star_half_black_36dp = 2131230764;
    public static final int abc_ic_star_half_black_48dp = 2131230765;
    public static final int abc_ic_voice_search_api_material = 2131230766;
    public static final int abc_item_background_holo_dark = 2131230767;
    public static final int abc_item_background_holo_light = 2131230768;
    public static final int abc_list_divider_material = 2131230769;
    public static final int abc_list_divider_mtrl_alpha;
    public static final int abc_list_focused_holo = 2131230771;
    public static final int abc_list_longpressed_holo = 2131230772;
    public static final int abc_list_pressed_holo_dark = 2131230773;
    public static final int abc_list_pressed_holo_light = 2131230774;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230775;
    public static final int abc_list_selector_background_transition_holo_light = 2131230776;
    public static final int abc_list_selector_disabled_holo_dark = 2131230777;
    public static final int abc_list_selector_disabled_holo_light = 2131230778;
    public static final int abc_list_selector_holo_dark = 2131230779;
    public static final int abc_list_selector_holo_light = 2131230780;
    public static final int abc_menu_hardkey_panel_mtrl_mult;
    public static final int abc_popup_background_mtrl_mult;
    public static final int abc_ratingbar_indicator_material;
    public static final int abc_ratingbar_material;
    public static final int abc_ratingbar_small_material;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230786;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230787;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230788;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230789;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230790;
    public static final int abc_seekbar_thumb_material;
    public static final int abc_seekbar_tick_mark_material;
    public static final int abc_seekbar_track_material;
    public static final int abc_spinner_mtrl_am_alpha;
    public static final int abc_spinner_textfield_background_material;
    public static final int abc_switch_thumb_material;
    public static final int abc_switch_track_mtrl_alpha;
    public static final int abc_tab_indicator_material;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230799;
    public static final int abc_text_cursor_material;
    public static final int abc_text_select_handle_left_mtrl_dark;
    public static final int abc_text_select_handle_left_mtrl_light;
    public static final int abc_text_select_handle_middle_mtrl_dark;
    public static final int abc_text_select_handle_middle_mtrl_light;
    public static final int abc_text_select_handle_right_mtrl_dark;
    public static final int abc_text_select_handle_right_mtrl_light;
    public static final int abc_textfield_activated_mtrl_alpha;
    public static final int abc_textfield_default_mtrl_alpha;
    public static final int abc_textfield_search_activated_mtrl_alpha;
    public static final int abc_textfield_search_default_mtrl_alpha;
    public static final int abc_textfield_search_material;
    public static final int abc_vector_test = 2131230812;
    /**
     * Starts a new run after a gap: 2131230812 on the field above is followed by 2131230817,
     * leaving four numbers that no field in this class holds.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230817;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230818;
    public static final int btn_checkbox_unchecked_mtrl = 2131230819;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230820;
    public static final int btn_radio_off_mtrl = 2131230821;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230822;
    public static final int btn_radio_on_mtrl = 2131230823;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230824;
    /**
     * Another gap, from 2131230824 above to 2131230905. From here to the end every field carries
     * its value inline, so none of these need an entry in the static block.
     */
    public static final int notification_action_background = 2131230905;
    public static final int notification_bg = 2131230906;
    public static final int notification_bg_low = 2131230907;
    public static final int notification_bg_low_normal = 2131230908;
    public static final int notification_bg_low_pressed = 2131230909;
    public static final int notification_bg_normal = 2131230910;
    public static final int notification_bg_normal_pressed = 2131230911;
    public static final int notification_icon_background = 2131230912;
    public static final int notification_template_icon_bg = 2131230913;
    public static final int notification_template_icon_low_bg = 2131230914;
    public static final int notification_tile_bg = 2131230915;
    public static final int notify_panel_notification_icon_bg = 2131230916;
    /**
     * Gap of three after 2131230916; the last two fields take 2131230920 and 2131230921.
     */
    public static final int tooltip_frame_dark = 2131230920;
    public static final int tooltip_frame_light = 2131230921;

    static {
        // The static block runs once, when the class is first initialized, and gives each blank
        // final field above its single value. The order of assignments does not matter, since none
        // reads another. Each of the 45 blank fields has exactly one line here; a field added
        // without one, or assigned twice, will not compile.
        abc_ab_share_pack_mtrl_alpha = 2131230727;
        abc_btn_borderless_material = 2131230729;
        abc_btn_check_material = 2131230730;
        abc_btn_check_material_anim = 2131230731;
        abc_btn_colored_material = 2131230734;
        abc_btn_default_mtrl_shape = 2131230735;
        abc_btn_radio_material = 2131230736;
        abc_btn_radio_material_anim = 2131230737;
        abc_cab_background_internal_bg = 2131230742;
        abc_cab_background_top_material = 2131230743;
        abc_cab_background_top_mtrl_alpha = 2131230744;
        abc_dialog_material_background = 2131230746;
        abc_edit_text_material = 2131230747;
        abc_ic_commit_search_api_mtrl_alpha = 2131230751;
        abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
        abc_ic_menu_cut_mtrl_alpha = 2131230754;
        abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
        abc_ic_menu_selectall_mtrl_alpha = 2131230757;
        abc_ic_menu_share_mtrl_alpha = 2131230758;
        // Assignments follow declaration order, so a jump in numbers between neighbours here marks
        // values held by inline fields. This field's 2131230770 follows 2131230758 because the
        // eleven values between belong to inline fields.
        abc_list_divider_mtrl_alpha = 2131230770;
        abc_menu_hardkey_panel_mtrl_mult = 2131230781;
        abc_popup_background_mtrl_mult = 2131230782;
        abc_ratingbar_indicator_material = 2131230783;
        abc_ratingbar_material = 2131230784;
        abc_ratingbar_small_material = 2131230785;
        abc_seekbar_thumb_material = 2131230791;
        abc_seekbar_tick_mark_material = 2131230792;
        abc_seekbar_track_material = 2131230793;
        abc_spinner_mtrl_am_alpha = 2131230794;
        abc_spinner_textfield_background_material = 2131230795;
        abc_switch_thumb_material = 2131230796;
        abc_switch_track_mtrl_alpha = 2131230797;
        abc_tab_indicator_material = 2131230798;
        abc_text_cursor_material = 2131230800;
        abc_text_select_handle_left_mtrl_dark = 2131230801;
        abc_text_select_handle_left_mtrl_light = 2131230802;
        abc_text_select_handle_middle_mtrl_dark = 2131230803;
        abc_text_select_handle_middle_mtrl_light = 2131230804;
        abc_text_select_handle_right_mtrl_dark = 2131230805;
        abc_text_select_handle_right_mtrl_light = 2131230806;
        abc_textfield_activated_mtrl_alpha = 2131230807;
        abc_textfield_default_mtrl_alpha = 2131230808;
        abc_textfield_search_activated_mtrl_alpha = 2131230809;
        abc_textfield_search_default_mtrl_alpha = 2131230810;
        // Last assignment, 2131230811. The inline field declared after it takes 2131230812, so the
        // two groups together fill 2131230727 to 2131230812 without a gap.
        abc_textfield_search_material = 2131230811;
    }
}
