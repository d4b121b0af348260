/*
 * Gives each listed name a fixed int value that other code can write by name instead of as a
 * number. Every value shares the upper sixteen bits 0x7f08 and differs only in the lower sixteen.
 * The fields appear in strictly ascending order of value, with no value repeated, from 0x7f080020
 * up to 0x7f0809ab. Most runs of related names take consecutive values, and a few jumps separate
 * the runs. The class holds no changing state and no methods, and each field is a compile-time
 * constant, so Java copies its value into any class that names it when that class is compiled.
 */
package com.alteza.international;

/**
 * Final and holding only static constants, so nothing can extend it or add state. The one ordering
 * rule that holds across every field is strictly rising value. Names follow character-code order
 * inside most runs but not across the whole table: the alteza_ block at 0x7f080644 comes after
 * ic_mtrl_chip_close_circle at 0x7f0805fb, although 'a' sorts before 'i'. Any added field needs a
 * value no other field uses, or the two could not be told apart by value.
 */
public final class R$drawable {

    /**
     * Private and empty, so no code outside the class can create an instance; every field is
     * static and is read through the class name, so an instance would hold nothing.
     */
    private R$drawable() {}

    /**
     * First and lowest value. Its lower sixteen bits are 0x0020, which is 32, so no field here
     * uses indices 0 through 31. The abc_ run from here to abc_vector_test is 79 consecutive
     * values, so the entry at position p, counting this one as 0, holds 0x7f080020 + p. Printed as
     * a plain int, this value reads 2131230752.
     */
    public static final int abc_ab_share_pack_mtrl_alpha               = 0x7f080020;
    public static final int abc_action_bar_item_background_material    = 0x7f080021;
    public static final int abc_btn_borderless_material                = 0x7f080022;
    public static final int abc_btn_check_material                     = 0x7f080023;
    public static final int abc_btn_check_material_anim                = 0x7f080024;
    /**
     * The _000 and _015 suffixes compare digit by digit, so _000 takes 0x25 and _015 takes 0x26;
     * the radio pair at 0x2b and 0x2c and the scrubber pair at 0x56 and 0x57 follow the same rule.
     */
    public static final int abc_btn_check_to_on_mtrl_000               = 0x7f080025;
    public static final int abc_btn_check_to_on_mtrl_015               = 0x7f080026;
    public static final int abc_btn_colored_material                   = 0x7f080027;
    public static final int abc_btn_default_mtrl_shape                 = 0x7f080028;
    public static final int abc_btn_radio_material                     = 0x7f080029;
    public static final int abc_btn_radio_material_anim                = 0x7f08002a;
    public static final int abc_btn_radio_to_on_mtrl_000               = 0x7f08002b;
    public static final int abc_btn_radio_to_on_mtrl_015               = 0x7f08002c;
    /**
     * _00001 and _00012 differ at the fourth digit, where '0' (0x30) is lower than '1' (0x31), so
     * _00001 gets the smaller value, 0x2d, and _00012 gets 0x2e.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001            = 0x7f08002d;
    public static final int abc_btn_switch_to_on_mtrl_00012            = 0x7f08002e;
    public static final int abc_cab_background_internal_bg             = 0x7f08002f;
    public static final int abc_cab_background_top_material            = 0x7f080030;
    public static final int abc_cab_background_top_mtrl_alpha          = 0x7f080031;
    public static final int abc_control_background_material            = 0x7f080032;
    public static final int abc_dialog_material_background             = 0x7f080033;
    public static final int abc_edit_text_material                     = 0x7f080034;
    public static final int abc_ic_ab_back_material                    = 0x7f080035;
    public static final int abc_ic_arrow_drop_right_black_24dp         = 0x7f080036;
    public static final int abc_ic_clear_material                      = 0x7f080037;
    public static final int abc_ic_commit_search_api_mtrl_alpha        = 0x7f080038;
    public static final int abc_ic_go_search_api_material              = 0x7f080039;
    public static final int abc_ic_menu_copy_mtrl_am_alpha             = 0x7f08003a;
    public static final int abc_ic_menu_cut_mtrl_alpha                 = 0x7f08003b;
    public static final int abc_ic_menu_overflow_material              = 0x7f08003c;
    public static final int abc_ic_menu_paste_mtrl_am_alpha            = 0x7f08003d;
    public static final int abc_ic_menu_selectall_mtrl_alpha           = 0x7f08003e;
    public static final int abc_ic_menu_share_mtrl_alpha               = 0x7f08003f;
    public static final int abc_ic_search_api_material                 = 0x7f080040;
    public static final int abc_ic_voice_search_api_material           = 0x7f080041;
    /**
     * holo_dark takes 0x42 and holo_light takes 0x43 because 'd' (0x64) is lower than 'l' (0x6c);
     * every dark and light pair in this run keeps that order with the dark name one below.
     */
    public static final int abc_item_background_holo_dark              = 0x7f080042;
    public static final int abc_item_background_holo_light             = 0x7f080043;
    public static final int abc_list_divider_material                  = 0x7f080044;
    public static final int abc_list_divider_mtrl_alpha                = 0x7f080045;
    public static final int abc_list_focused_holo                      = 0x7f080046;
    public static final int abc_list_longpressed_holo                  = 0x7f080047;
    public static final int abc_list_pressed_holo_dark                 = 0x7f080048;
    public static final int abc_list_pressed_holo_light                = 0x7f080049;
    /**
     * Worked example of the positional rule: this is the 43rd abc_ entry, position 42, and 0x20 +
     * 42 = 0x20 + 0x2a = 0x4a, which matches its value.
     */
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f08004a;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f08004b;
    public static final int abc_list_selector_disabled_holo_dark       = 0x7f08004c;
    public static final int abc_list_selector_disabled_holo_light      = 0x7f08004d;
    public static final int abc_list_selector_holo_dark                = 0x7f08004e;
    public static final int abc_list_selector_holo_light               = 0x7f08004f;
    public static final int abc_menu_hardkey_panel_mtrl_mult           = 0x7f080050;
    public static final int abc_popup_background_mtrl_mult             = 0x7f080051;
    public static final int abc_ratingbar_indicator_material           = 0x7f080052;
    public static final int abc_ratingbar_material                     = 0x7f080053;
    public static final int abc_ratingbar_small_material               = 0x7f080054;
    public static final int abc_scrubber_control_off_mtrl_alpha        = 0x7f080055;
    public static final int abc_scrubber_control_to_pressed_mtrl_000   = 0x7f080056;
    public static final int abc_scrubber_control_to_pressed_mtrl_005   = 0x7f080057;
    public static final int abc_scrubber_primary_mtrl_alpha            = 0x7f080058;
    public static final int abc_scrubber_track_mtrl_alpha              = 0x7f080059;
    public static final int abc_seekbar_thumb_material                 = 0x7f08005a;
    public static final int abc_seekbar_tick_mark_material             = 0x7f08005b;
    public static final int abc_seekbar_track_material                 = 0x7f08005c;
    public static final int abc_spinner_mtrl_am_alpha                  = 0x7f08005d;
    public static final int abc_spinner_textfield_background_material  = 0x7f08005e;
    /**
     * abc_star_black_48dp takes 0x5f and abc_star_half_black_48dp takes 0x60, since after
     * "abc_star_" the 'b' of black (0x62) is lower than the 'h' of half (0x68).
     */
    public static final int abc_star_black_48dp                        = 0x7f08005f;
    public static final int abc_star_half_black_48dp                   = 0x7f080060;
    public static final int abc_switch_thumb_material                  = 0x7f080061;
    public static final int abc_switch_track_mtrl_alpha                = 0x7f080062;
    public static final int abc_tab_indicator_material                 = 0x7f080063;
    public static final int abc_tab_indicator_mtrl_alpha               = 0x7f080064;
    public static final int abc_text_cursor_material                   = 0x7f080065;
    public static final int abc_text_select_handle_left_mtrl           = 0x7f080066;
    public static final int abc_text_select_handle_middle_mtrl         = 0x7f080067;
    public static final int abc_text_select_handle_right_mtrl          = 0x7f080068;
    public static final int abc_textfield_activated_mtrl_alpha         = 0x7f080069;
    public static final int abc_textfield_default_mtrl_alpha           = 0x7f08006a;
    public static final int abc_textfield_search_activated_mtrl_alpha  = 0x7f08006b;
    public static final int abc_textfield_search_default_mtrl_alpha    = 0x7f08006c;
    public static final int abc_textfield_search_material              = 0x7f08006d;
    /**
     * Last abc_ value, index 0x6e or 110. The next field jumps to 0x7f080151, so the 226 indices
     * 0x6f through 0x150 belong to no field in this class, and stepping up by one from here does
     * not reach avd_hide_password.
     */
    public static final int abc_vector_test                            = 0x7f08006e;
    /**
     * Starts a run of ten consecutive values, 0x151 through 0x15a, covering the avd_ pair and the
     * eight btn_ entries below; hide sorts before show since 'h' is lower than 's'.
     */
    public static final int avd_hide_password                          = 0x7f080151;
    public static final int avd_show_password                          = 0x7f080152;
    /**
     * Each plain name sorts just ahead of the one with "_to_" that starts from it, because after
     * "checked_" the 'm' of mtrl (0x6d) is lower than the 't' of to (0x74); that puts checked at
     * 0x153 and checked_to_unchecked at 0x154, and the radio names below follow the same pattern
     * from 0x157 to 0x15a.
     */
    public static final int btn_checkbox_checked_mtrl                  = 0x7f080153;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080154;
    public static final int btn_checkbox_unchecked_mtrl                = 0x7f080155;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080156;
    public static final int btn_radio_off_mtrl                         = 0x7f080157;
    public static final int btn_radio_off_to_on_mtrl_animation         = 0x7f080158;
    public static final int btn_radio_on_mtrl                          = 0x7f080159;
    public static final int btn_radio_on_to_off_mtrl_animation         = 0x7f08015a;
    /**
     * The design_ run starts at 0x186, 44 above the last btn_ value 0x15a, and holds five
     * consecutive values up to 0x18a.
     */
    public static final int design_fab_background                      = 0x7f080186;
    /**
     * design_ic_visibility takes 0x187 and design_ic_visibility_off takes 0x188: when one name is
     * the start of another, the shorter one sorts first and gets the lower value.
     */
    public static final int design_ic_visibility                       = 0x7f080187;
    public static final int design_ic_visibility_off                   = 0x7f080188;
    public static final int design_password_eye                        = 0x7f080189;
    public static final int design_snackbar_background                 = 0x7f08018a;
    /**
     * Lone value at 0x5f0, which is 0x5f0 - 0x18a = 0x466, or 1126, above the end of the design_
     * run; it is the largest jump anywhere in the table.
     */
    public static final int h5_auv_back_icon                           = 0x7f0805f0;
    /**
     * The three single entries from h5_auv_back_icon to ic_keyboard_black_24dp sit 3 and then 3
     * apart (0x5f0, 0x5f3, 0x5f6), so unlike the runs around them, none can be reached from
     * another by adding one.
     */
    public static final int ic_clock_black_24dp                        = 0x7f0805f3;
    public static final int ic_keyboard_black_24dp                     = 0x7f0805f6;
    /**
     * Starts at 0x5f8, 2 above ic_keyboard_black_24dp, and runs four consecutive values to 0x5fb.
     * checked_circle comes before the chip_ names since 'e' is lower than 'i'. chip_checked_black
     * precedes chip_checked_circle since 'b' is lower than 'c'.
     */
    public static final int ic_mtrl_checked_circle                     = 0x7f0805f8;
    public static final int ic_mtrl_chip_checked_black                 = 0x7f0805f9;
    public static final int ic_mtrl_chip_checked_circle                = 0x7f0805fa;
    public static final int ic_mtrl_chip_close_circle                  = 0x7f0805fb;
    /**
     * The alteza_dra_ group starts at 0x0644, 73 past the previous 0x05fb. This group sorts ahead
     * of alteza_drawable_ because the comparison is by character code. At the fourth letter after
     * alteza_, the '_' (0x5f) of dra_ is lower than the 'w' (0x77) of drawable.
     */
    public static final int alteza_dra_anchor_country_bg                = 0x7f080644;
    /**
     * The alteza_dra_ run holds 280 consecutive values, 0x644 through 0x75b, so entry k, counting
     * alteza_dra_anchor_country_bg as 0, holds 0x7f080644 + k; this line is k = 1. Masking any
     * value with 0xFFFF gives its index; for example, 0x7f080644 & 0xFFFF = 0x644 = 1604.
     */
    public static final int alteza_dra_award_progress                   = 0x7f080645;
    public static final int alteza_dra_award_progress_bar               = 0x7f080646;
    public static final int alteza_dra_balance_discount_bg              = 0x7f080647;
    public static final int alteza_dra_bg_alertbutton_bottom            = 0x7f080648;
    public static final int alteza_dra_bg_alertbutton_left              = 0x7f080649;
    public static final int alteza_dra_bg_alertbutton_none              = 0x7f08064a;
    public static final int alteza_dra_bg_alertbutton_right             = 0x7f08064b;
    public static final int alteza_dra_bg_alertview_alert               = 0x7f08064c;
    public static final int alteza_dra_bg_anchor                        = 0x7f08064d;
    /**
     * Digit-led and letter-led suffixes share one order: bg_circle_884dff_20p at 0x64e precedes
     * bg_circle_black_40p at 0x64f because '8' (0x38) is lower than 'b' (0x62), and the two ff
     * entries come next because 'f' is higher than 'b'.
     */
    public static final int alteza_dra_bg_circle_884dff_20p             = 0x7f08064e;
    public static final int alteza_dra_bg_circle_black_40p              = 0x7f08064f;
    /**
     * ff008e takes 0x650 before ff4d4d at 0x651 because at the third character '0' (0x30) is lower
     * than '4' (0x34).
     */
    public static final int alteza_dra_bg_circle_ff008e                 = 0x7f080650;
    public static final int alteza_dra_bg_circle_ff4d4d                = 0x7f080651;
    /**
     * bg_circle_white at 0x652 comes before white_10p, white_20p and white_40p at 0x653 to 0x655,
     * since the bare name is the start of the others and the two-digit numbers then compare digit
     * by digit.
     */
    public static final int alteza_dra_bg_circle_white                  = 0x7f080652;
    public static final int alteza_dra_bg_circle_white_10p              = 0x7f080653;
    public static final int alteza_dra_bg_circle_white_20p              = 0x7f080654;
    public static final int alteza_dra_bg_circle_white_40p              = 0x7f080655;
    public static final int alteza_dra_bg_video_play_btm                = 0x7f080656;
    public static final int alteza_dra_bg_video_play_top                = 0x7f080657;
    public static final int alteza_dra_btm_btn_bg                       = 0x7f080658;
    public static final int alteza_dra_btn_disable_select               = 0x7f080659;
    public static final int alteza_dra_btn_enable_select                = 0x7f08065a;
    public static final int alteza_dra_btn_lottery_start                = 0x7f08065b;
    public static final int alteza_dra_btn_select                       = 0x7f08065c;
    public static final int alteza_dra_btn_send_msg                     = 0x7f08065d;
    public static final int alteza_dra_chat_call_pick_up_animation      = 0x7f08065e;
    public static final int alteza_dra_chat_emoji_icon_seletor          = 0x7f08065f;
    /**
     * chat_play_voice_animation at 0x660 and chat_play_voice_animation_other at 0x661 again show
     * the shorter shared prefix sorting first.
     */
    public static final int alteza_dra_chat_play_voice_animation        = 0x7f080660;
    public static final int alteza_dra_chat_play_voice_animation_other  = 0x7f080661;
    public static final int alteza_dra_check_box_pay                    = 0x7f080662;
    public static final int alteza_dra_check_box_remind                 = 0x7f080663;
    public static final int alteza_dra_circle_progressbar               = 0x7f080664;
    public static final int alteza_dra_coin_best_value_bg               = 0x7f080665;
    public static final int alteza_dra_common_btn                       = 0x7f080666;
    /**
     * The spelling disablel is used as it stands. Its value 0x667 sits where that spelling sorts,
     * between common_btn at 0x666 and common_btn_normal at 0x668, so a new name given to this
     * field would not match the order of the names around it.
     */
    public static final int alteza_dra_common_btn_disablel              = 0x7f080667;
    public static final int alteza_dra_common_btn_normal                = 0x7f080668;
    public static final int alteza_dra_common_btn_selected              = 0x7f080669;
    public static final int alteza_dra_common_button_effect             = 0x7f08066a;
    /**
     * kvime_dra_ names interleave with alteza_dra_ names, and the order follows the text after
     * "_dra_". corners10dp here comes after common_button_effect at 0x66a because "cor" is higher
     * than "com", and before alteza_dra_corners12dp_0dcc85 at 0x66f. The four kvime corners10dp
     * entries take 0x66b to 0x66e.
     */
    public static final int kvime_dra_corners10dp_3aebff_00ccff        = 0x7f08066b;
    public static final int kvime_dra_corners10dp_f6f6fa               = 0x7f08066c;
    public static final int kvime_dra_corners10dp_ff4d4d               = 0x7f08066d;
    public static final int kvime_dra_corners10dp_graditen_ff4d4d_ff4dfb= 0x7f08066e;
    /**
     * corners12dp names follow every corners10dp name because at the ninth character '2' (0x32) is
     * higher than '0' (0x30); this corners12dp run spans 33 values from 0x66f to 0x68f.
     */
    public static final int alteza_dra_corners12dp_0dcc85               = 0x7f08066f;
    public static final int alteza_dra_corners12dp_303035               = 0x7f080670;
    /**
     * kvime_dra_corners12dp_3e3e4a_bottom lands at 0x671, between alteza_dra_corners12dp_303035 at
     * 0x670 and kvime_dra_corners12dp_3f3f4b at 0x672. After "corners12dp_3", the '0' (0x30) of
     * 303035 is lower than the 'e' (0x65) of 3e3e4a, which is lower than the 'f' (0x66) of 3f3f4b.
     * The prefix before "_dra_" plays no part.
     */
    public static final int kvime_dra_corners12dp_3e3e4a_bottom        = 0x7f080671;
    public static final int kvime_dra_corners12dp_3f3f4b               = 0x7f080672;
    public static final int kvime_dra_corners12dp_5a5ada               = 0x7f080673;
    public static final int kvime_dra_corners12dp_5a5ada_bottom        = 0x7f080674;
    public static final int kvime_dra_corners12dp_6d60ff               = 0x7f080675;
    /**
     * _884dff takes 0x676 and _884dff_bottom takes 0x677, the shorter name first, and black40 at
     * 0x678 follows because '8' (0x38) is lower than 'b'.
     */
    public static final int alteza_dra_corners12dp_884dff               = 0x7f080676;
    public static final int alteza_dra_corners12dp_884dff_bottom        = 0x7f080677;
    public static final int alteza_dra_corners12dp_black40              = 0x7f080678;
    public static final int alteza_dra_corners12dp_black80p             = 0x7f080679;
    public static final int alteza_dra_corners12dp_common_bg            = 0x7f08067a;
    public static final int alteza_dra_corners12dp_e8148b               = 0x7f08067b;
    /**
     * Values 0x67c to 0x682 run f4b53f, f6f6f6_bottom, f6f6fa_bottom, ff4dfb_bottom, ff7839,
     * ffa900, fff4dc; at each character a digit sorts below a letter, so ff7839 precedes ffa900
     * because '7' (0x37) is lower than 'a' (0x61).
     */
    public static final int kvime_dra_corners12dp_f4b53f               = 0x7f08067c;
    public static final int kvime_dra_corners12dp_f6f6f6_bottom        = 0x7f08067d;
    public static final int kvime_dra_corners12dp_f6f6fa_bottom        = 0x7f08067e;
    public static final int alteza_dra_corners12dp_ff4dfb_bottom        = 0x7f08067f;
    public static final int alteza_dra_corners12dp_ff7839               = 0x7f080680;
    public static final int alteza_dra_corners12dp_ffa900               = 0x7f080681;
    public static final int alteza_dra_corners12dp_fff4dc               = 0x7f080682;
    /**
     * graded_de3ef7_0e74ef takes 0x683 and graditen_3dffa2_ffed4d takes 0x684, because after
     * "grad" the 'e' (0x65) is lower than the 'i' (0x69); graded names always come before graditen
     * names of the same radius text here.
     */
    public static final int kvime_dra_corners12dp_graded_de3ef7_0e74ef = 0x7f080683;
    public static final int kvime_dra_corners12dp_graditen_3dffa2_ffed4d= 0x7f080684;
    /**
     * The stroke_ names run 0x685 to 0x68c, ordered first by the text before "dp" (1, 3, then 4)
     * and then by what follows. Within 4dp, f6f6fa at 0x68a precedes f6f6fa_white at 0x68b as the
     * shorter name.
     */
    public static final int kvime_dra_corners12dp_stroke_1dp_5a5ada    = 0x7f080685;
    public static final int kvime_dra_corners12dp_stroke_1dp_f6f6fa    = 0x7f080686;
    public static final int kvime_dra_corners12dp_stroke_3dp_09d2d3    = 0x7f080687;
    public static final int kvime_dra_corners12dp_stroke_4dp_3e3e4a    = 0x7f080688;
    public static final int kvime_dra_corners12dp_stroke_4dp_884dff    = 0x7f080689;
    public static final int kvime_dra_corners12dp_stroke_4dp_f6f6fa    = 0x7f08068a;
    public static final int kvime_dra_corners12dp_stroke_4dp_f6f6fa_white= 0x7f08068b;
    public static final int kvime_dra_corners12dp_stroke_4dp_ff4d5b    = 0x7f08068c;
    /**
     * top_white takes 0x68d before white at 0x68e because 't' (0x74) is lower than 'w' (0x77), and
     * white10p at 0x68f follows white as the longer name.
     */
    public static final int alteza_dra_corners12dp_top_white            = 0x7f08068d;
    public static final int alteza_dra_corners12dp_white                = 0x7f08068e;
    public static final int alteza_dra_corners12dp_white10p             = 0x7f08068f;
    /**
     * corners13dp follows all corners12dp names since '3' follows '2' at the same place; its three
     * values are 0x690 to 0x692, then the six corners14dp names take 0x693 to 0x698.
     */
    public static final int alteza_dra_corners13dp_0dcc85               = 0x7f080690;
    public static final int alteza_dra_corners13dp_back_40p             = 0x7f080691;
    public static final int alteza_dra_corners13dp_ffa900               = 0x7f080692;
    public static final int alteza_dra_corners14dp_0dcccc               = 0x7f080693;
    public static final int kvime_dra_corners14dp_f1f1f7               = 0x7f080694;
    public static final int alteza_dra_corners14dp_ffa900               = 0x7f080695;
    public static final int kvime_dra_corners14dp_graditen_f527e9_ff9700= 0x7f080696;
    public static final int alteza_dra_corners14dp_white                = 0x7f080697;
    public static final int alteza_dra_corners14dp_white_20p            = 0x7f080698;
    /**
     * corners15dp_black80 is the only 15dp entry, at 0x699, so corners16dp starts directly after
     * it at 0x69a.
     */
    public static final int alteza_dra_corners15dp_black80              = 0x7f080699;
    /**
     * The corners16dp run is the largest of the corner groups here: 34 values from 0x69a to 0x6bb,
     * with kvime_dra_ and alteza_dra_ names mixed by suffix.
     */
    public static final int alteza_dra_corners16dp_161419               = 0x7f08069a;
    public static final int alteza_dra_corners16dp_29292f               = 0x7f08069b;
    public static final int kvime_dra_corners16dp_2db26f               = 0x7f08069c;
    public static final int alteza_dra_corners16dp_7150f6               = 0x7f08069d;
    public static final int kvime_dra_corners16dp_884dff_60p           = 0x7f08069e;
    /**
     * black20p, black40p, black60p and black80p take 0x69f to 0x6a2, one apart; here the two-digit
     * numbers grow together with their values only because they all have the same number of
     * digits.
     */
    public static final int alteza_dra_corners16dp_black20p             = 0x7f08069f;
    public static final int alteza_dra_corners16dp_black40p             = 0x7f0806a0;
    public static final int alteza_dra_corners16dp_black60p             = 0x7f0806a1;
    public static final int alteza_dra_corners16dp_black80p             = 0x7f0806a2;
    public static final int alteza_dra_corners16dp_common_bg            = 0x7f0806a3;
    public static final int alteza_dra_corners16dp_ededf5               = 0x7f0806a4;
    public static final int alteza_dra_corners16dp_ef255f_bottom        = 0x7f0806a5;
    public static final int kvime_dra_corners16dp_f2f2f2               = 0x7f0806a6;
    public static final int kvime_dra_corners16dp_f6f6f6               = 0x7f0806a7;
    public static final int kvime_dra_corners16dp_ff3b7d               = 0x7f0806a8;
    public static final int kvime_dra_corners16dp_ff4d4d               = 0x7f0806a9;
    public static final int kvime_dra_corners16dp_ff4d80_bottom        = 0x7f0806aa;
    public static final int alteza_dra_corners16dp_ff7839               = 0x7f0806ab;
    public static final int kvime_dra_corners16dp_graded_e4274e_df27e4 = 0x7f0806ac;
    public static final int kvime_dra_corners16dp_graded_ff4d4d_ff4dfb = 0x7f0806ad;
    /**
     * graditen_884dff at 0x6ae follows graded_ff4d4d_ff4dfb at 0x6ad by the same 'e' before 'i'
     * rule as the 12dp group.
     */
    public static final int alteza_dra_corners16dp_graditen_884dff      = 0x7f0806ae;
    public static final int alteza_dra_corners16dp_stroke_1dp_efeff4    = 0x7f0806af;
    public static final int kvime_dra_corners16dp_stroke_1dp_f2ecff    = 0x7f0806b0;
    public static final int kvime_dra_corners16dp_stroke_2dp_f6f6fa    = 0x7f0806b1;
    public static final int kvime_dra_corners16dp_stroke_2dp_ff4d5b    = 0x7f0806b2;
    public static final int alteza_dra_corners16dp_stroke_2dp_white     = 0x7f0806b3;
    public static final int alteza_dra_corners16dp_stroke_3dp_ff7839    = 0x7f0806b4;
    public static final int kvime_dra_corners16dp_stroke_4dp_f6f6fa    = 0x7f0806b5;
    public static final int kvime_dra_corners16dp_stroke_4dp_ff4d5b    = 0x7f0806b6;
    /**
     * Among the stroke_4dp names, f6f6fa (0x6b5), ff4d5b (0x6b6) and ff5518 (0x6b7) are ordered at
     * the fourth character of the code, where '4' (0x34) is lower than '5' (0x35).
     */
    public static final int alteza_dra_corners16dp_stroke_4dp_ff5518    = 0x7f0806b7;
    public static final int alteza_dra_corners16dp_white                = 0x7f0806b8;
    /**
     * white15p takes 0x6b9 before white_10p at 0x6ba: at the character after "white", '1' (0x31)
     * is lower than '_' (0x5f). So the name without the underscore sorts first even though its
     * number is larger.
     */
    public static final int alteza_dra_corners16dp_white15p             = 0x7f0806b9;
    public static final int alteza_dra_corners16dp_white_10p            = 0x7f0806ba;
    public static final int alteza_dra_corners16dp_white_20p            = 0x7f0806bb;
    /**
     * corners18dp holds eleven consecutive values, 0x6bc to 0x6c6, starting with 111120_20p
     * because '1' is the lowest leading character in the group.
     */
    public static final int kvime_dra_corners18dp_111120_20p           = 0x7f0806bc;
    public static final int alteza_dra_corners18dp_5050d5               = 0x7f0806bd;
    public static final int alteza_dra_corners18dp_884dff               = 0x7f0806be;
    public static final int alteza_dra_corners18dp_black20p             = 0x7f0806bf;
    public static final int alteza_dra_corners18dp_black40p             = 0x7f0806c0;
    public static final int alteza_dra_corners18dp_black60p             = 0x7f0806c1;
    public static final int kvime_dra_corners18dp_f6f6f6               = 0x7f0806c2;
    public static final int kvime_dra_corners18dp_f6f6fa               = 0x7f0806c3;
    public static final int kvime_dra_corners18dp_f7f7fa10p            = 0x7f0806c4;
    public static final int kvime_dra_corners18dp_stroke_1dp_c7c7c7    = 0x7f0806c5;
    /**
     * stroke_half1dp at 0x6c6 comes after stroke_1dp at 0x6c5 because '1' (0x31) is lower than 'h'
     * (0x68).
     */
    public static final int kvime_dra_corners18dp_stroke_half1dp_c7c7c7= 0x7f0806c6;
    /**
     * corners20dp holds thirteen consecutive values, 0x6c7 to 0x6d3; 00ccff_left precedes
     * 00ccff_right because 'l' is lower than 'r'.
     */
    public static final int alteza_dra_corners20dp_00ccff_left          = 0x7f0806c7;
    public static final int alteza_dra_corners20dp_00ccff_right         = 0x7f0806c8;
    public static final int alteza_dra_corners20dp_7150f6               = 0x7f0806c9;
    public static final int alteza_dra_corners20dp_common_bg            = 0x7f0806ca;
    /**
     * f6_except_left_bottom at 0x6cb precedes f6_except_left_top at 0x6cc because 'b' (0x62) is
     * lower than 't' (0x74).
     */
    public static final int alteza_dra_corners20dp_f6_except_left_bottom= 0x7f0806cb;
    public static final int alteza_dra_corners20dp_f6_except_left_top   = 0x7f0806cc;
    public static final int alteza_dra_corners20dp_ff7839               = 0x7f0806cd;
    /**
     * ffcf23_except_right_bottom at 0x6ce follows ff7839 at 0x6cd because at the third character
     * '7' (0x37) is lower than 'c' (0x63).
     */
    public static final int alteza_dra_corners20dp_ffcf23_except_right_bottom= 0x7f0806ce;
    public static final int alteza_dra_corners20dp_white                = 0x7f0806cf;
    public static final int alteza_dra_corners20dp_white10p             = 0x7f0806d0;
    public static final int alteza_dra_corners20dp_white15p             = 0x7f0806d1;
    /**
     * white_except_left_bottom_stroke_6d at 0x6d2 and its right_bottom partner at 0x6d3 come after
     * white15p because '_' is higher than '1'; left precedes right since 'l' is lower than 'r'.
     */
    public static final int alteza_dra_corners20dp_white_except_left_bottom_stroke_6d= 0x7f0806d2;
    public static final int alteza_dra_corners20dp_white_except_right_bottom_stroke_6d= 0x7f0806d3;
    /**
     * corners22dp takes five values, 0x6d4 to 0x6d8, with 884dff first since a digit sorts below
     * the 'b' of black20p and the 'w' of the white names.
     */
    public static final int alteza_dra_corners22dp_884dff               = 0x7f0806d4;
    public static final int alteza_dra_corners22dp_black20p             = 0x7f0806d5;
    public static final int alteza_dra_corners22dp_white                = 0x7f0806d6;
    public static final int alteza_dra_corners22dp_white10p             = 0x7f0806d7;
    public static final int alteza_dra_corners22dp_white15p             = 0x7f0806d8;
    /**
     * corners24dp spans 23 consecutive values, 0x6d9 to 0x6ef, the second largest corner group.
     */
    public static final int kvime_dra_corners24dp_5a5ada               = 0x7f0806d9;
    public static final int alteza_dra_corners24dp_60cfd1               = 0x7f0806da;
    public static final int alteza_dra_corners24dp_884dff               = 0x7f0806db;
    public static final int alteza_dra_corners24dp_black20p             = 0x7f0806dc;
    public static final int alteza_dra_corners24dp_black40p             = 0x7f0806dd;
    /**
     * black5p at 0x6de comes after black40p at 0x6dd, since the first digit '5' is higher than
     * '4', though five is less than forty. black_stoke at 0x6df follows because '_' (0x5f) is
     * higher than '5' (0x35).
     */
    public static final int alteza_dra_corners24dp_black5p              = 0x7f0806de;
    public static final int alteza_dra_corners24dp_black_stoke          = 0x7f0806df;
    public static final int kvime_dra_corners24dp_f5f5f9               = 0x7f0806e0;
    public static final int kvime_dra_corners24dp_f6f6fa               = 0x7f0806e1;
    public static final int alteza_dra_corners24dp_f7fafa               = 0x7f0806e2;
    public static final int kvime_dra_corners24dp_ffd422_ff9b12        = 0x7f0806e3;
    public static final int alteza_dra_corners24dp_ffe1a3               = 0x7f0806e4;
    public static final int kvime_dra_corners24dp_graditen_7a5ada_5a5da= 0x7f0806e5;
    public static final int kvime_dra_corners24dp_graditen_ff4d4d_ff4dfb= 0x7f0806e6;
    public static final int alteza_dra_corners24dp_graditen_ff5bfe_e42247= 0x7f0806e7;
    public static final int kvime_dra_corners24dp_graditen_ffe6c1_fdc47d= 0x7f0806e8;
    /**
     * The white names in this group take 0x6e9 to 0x6ef in the order top_white, top_white_10p,
     * white, white_10p, white_10p_bottom, white_10p_top, white_20p, each longer name after the one
     * it extends.
     */
    public static final int alteza_dra_corners24dp_top_white            = 0x7f0806e9;
    public static final int alteza_dra_corners24dp_top_white_10p        = 0x7f0806ea;
    public static final int alteza_dra_corners24dp_white                = 0x7f0806eb;
    public static final int alteza_dra_corners24dp_white_10p            = 0x7f0806ec;
    public static final int alteza_dra_corners24dp_white_10p_bottom     = 0x7f0806ed;
    public static final int alteza_dra_corners24dp_white_10p_top        = 0x7f0806ee;
    public static final int alteza_dra_corners24dp_white_20p            = 0x7f0806ef;
    /**
     * corners25dp_6c is the only 25dp entry, at 0x6f0, followed by eight corners28dp values from
     * 0x6f1 to 0x6f8.
     */
    public static final int alteza_dra_corners25dp_6c                   = 0x7f0806f0;
    public static final int alteza_dra_corners28dp_00ccff               = 0x7f0806f1;
    public static final int kvime_dra_corners28dp_5a5ada               = 0x7f0806f2;
    public static final int kvime_dra_corners28dp_7a5ada_5a5ada        = 0x7f0806f3;
    public static final int kvime_dra_corners28dp_ff4d4d               = 0x7f0806f4;
    public static final int alteza_dra_corners28dp_ff4d80               = 0x7f0806f5;
    public static final int alteza_dra_corners28dp_ffe1a3               = 0x7f0806f6;
    public static final int alteza_dra_corners28dp_ffed80               = 0x7f0806f7;
    public static final int alteza_dra_corners28dp_white                = 0x7f0806f8;
    /**
     * corners30dp holds three values, 0x6f9 to 0x6fb; 5a5ada precedes 5a5ada10_stroke_1dp_5a5ada
     * as the shorter name, and stroke_ comes last since '5' is lower than 's'.
     */
    public static final int kvime_dra_corners30dp_5a5ada               = 0x7f0806f9;
    public static final int kvime_dra_corners30dp_5a5ada10_stroke_1dp_5a5ada= 0x7f0806fa;
    public static final int kvime_dra_corners30dp_stroke_1dp_5a5ada    = 0x7f0806fb;
    /**
     * corners32dp covers 0x6fc to 0x700, then corners34dp_black20p takes 0x701 alone and
     * corners36dp covers 0x702 to 0x704.
     */
    public static final int alteza_dra_corners32dp_884dff               = 0x7f0806fc;
    public static final int alteza_dra_corners32dp_black60              = 0x7f0806fd;
    public static final int alteza_dra_corners32dp_common_bg            = 0x7f0806fe;
    public static final int kvime_dra_corners32dp_f6f6fa               = 0x7f0806ff;
    public static final int kvime_dra_corners32dp_graditen_7a5ada_5a5da= 0x7f080700;
    public static final int alteza_dra_corners34dp_black20p             = 0x7f080701;
    public static final int alteza_dra_corners36dp_7150f6               = 0x7f080702;
    public static final int kvime_dra_corners36dp_graditen_ffd422_ff9b12= 0x7f080703;
    public static final int alteza_dra_corners36dp_white                = 0x7f080704;
    /**
     * corners3dp_black20 at 0x705 follows every corners36dp name: after "corners3", '6' (0x36) is
     * lower than 'd' (0x64). So the corner groups run 10, 12 through 36, then 3, 4, 6, 8, by the
     * digits before "dp" and not by their size.
     */
    public static final int alteza_dra_corners3dp_black20               = 0x7f080705;
    /**
     * corners4dp takes 0x706 to 0x709: 5a5ada, black40p, e4_stroke, end_white_20p; "e4" precedes
     * "end" because '4' (0x34) is lower than 'n' (0x6e).
     */
    public static final int kvime_dra_corners4dp_5a5ada                = 0x7f080706;
    public static final int alteza_dra_corners4dp_black40p              = 0x7f080707;
    public static final int alteza_dra_corners4dp_e4_stroke             = 0x7f080708;
    public static final int alteza_dra_corners4dp_end_white_20p         = 0x7f080709;
    /**
     * corners6dp takes three values, 0x70a to 0x70c, and corners8dp then runs ten values from
     * 0x70d to 0x716.
     */
    public static final int kvime_dra_corners6dp_f6f6f6                = 0x7f08070a;
    public static final int alteza_dra_corners6dp_ff7220                = 0x7f08070b;
    public static final int kvime_dra_corners6dp_stroke_1dp_f1c893     = 0x7f08070c;
    public static final int alteza_dra_corners8dp_black40p              = 0x7f08070d;
    public static final int alteza_dra_corners8dp_black80p              = 0x7f08070e;
    public static final int alteza_dra_corners8dp_common_bg             = 0x7f08070f;
    public static final int kvime_dra_corners8dp_f6f6f6                = 0x7f080710;
    public static final int kvime_dra_corners8dp_f6f6fa                = 0x7f080711;
    public static final int alteza_dra_corners8dp_ff7839                = 0x7f080712;
    public static final int kvime_dra_corners8dp_gradient_ff479d_ff6f25= 0x7f080713;
    public static final int alteza_dra_corners8dp_white                 = 0x7f080714;
    public static final int alteza_dra_corners8dp_white10p              = 0x7f080715;
    public static final int alteza_dra_corners8dp_white80p              = 0x7f080716;
    /**
     * corners_common_bg at 0x717 comes after all corners<number>dp names because '_' (0x5f) is
     * higher than every digit (0x30 to 0x39).
     */
    public static final int alteza_dra_corners_common_bg                = 0x7f080717;
    /**
     * cursor_primary_color follows the corner names because at the second character 'u' (0x75) is
     * higher than 'o' (0x6f).
     */
    public static final int alteza_dra_cursor_primary_color             = 0x7f080718;
    public static final int alteza_dra_dialog_vip_price_bg_selector     = 0x7f080719;
    /**
     * divider_4dp and divider_5dp are adjacent at 0x71a and 0x71b, the digit alone deciding their
     * order.
     */
    public static final int alteza_dra_divider_4dp                      = 0x7f08071a;
    public static final int alteza_dra_divider_5dp                      = 0x7f08071b;
    public static final int alteza_dra_dot_white                        = 0x7f08071c;
    /**
     * The *_bar_selector names do not form a run: feed, home, match, msg and profile take 0x71d,
     * 0x73e, 0x747, 0x748 and 0x74d, each placed by the word before "_bar".
     */
    public static final int alteza_dra_feed_bar_selector                = 0x7f08071d;
    public static final int alteza_dra_feed_video_player_bottom_progress= 0x7f08071e;
    /**
     * female_background_seletor at 0x71f precedes female_seletor at 0x720 ('b' before 's'). The
     * male pair follows at 0x721 and 0x722 because 'f' is lower than 'm'. The spelling seletor is
     * used as it stands.
     */
    public static final int alteza_dra_fill_gender_female_background_seletor= 0x7f08071f;
    public static final int alteza_dra_fill_gender_female_seletor       = 0x7f080720;
    public static final int alteza_dra_fill_gender_male_background_seletor= 0x7f080721;
    public static final int alteza_dra_fill_gender_male_seletor         = 0x7f080722;
    /**
     * The seven getmembers entries are consecutive, 0x723 to 0x729. The dialog_ names come first,
     * then main_, round_bottom_, round_, super_ and title_; round_bottom_ precedes round_ because
     * 'b' is lower than 's'.
     */
    public static final int alteza_dra_getmembers_dialog_main_round_selector= 0x7f080723;
    public static final int alteza_dra_getmembers_dialog_super_round_selector= 0x7f080724;
    public static final int alteza_dra_getmembers_main_round_selector   = 0x7f080725;
    public static final int alteza_dra_getmembers_round_bottom_selector = 0x7f080726;
    public static final int alteza_dra_getmembers_round_selector        = 0x7f080727;
    public static final int alteza_dra_getmembers_super_round_selector  = 0x7f080728;
    public static final int alteza_dra_getmembers_title_round_selector  = 0x7f080729;
    /**
     * gradient_can_vip_shape at 0x72a precedes the kvime gradient_conners names because "ca" is
     * lower than "co".
     */
    public static final int alteza_dra_gradient_can_vip_shape           = 0x7f08072a;
    /**
     * The gradient_conners names take eight values, 0x72b to 0x732, ordered by the radius text
     * 16dp, 18dp, 24dp, 28dp, 32dp; within 28dp the codes dc31ff, ff4d4d, ffc091 and ffdd8b run in
     * character order.
     */
    public static final int kvime_dra_gradient_conners16dp_dc31ff_6510ff= 0x7f08072b;
    public static final int kvime_dra_gradient_conners18dp_ff4d4d_ff4dfb= 0x7f08072c;
    public static final int kvime_dra_gradient_conners24dp_ce66ff_4e52ff= 0x7f08072d;
    public static final int kvime_dra_gradient_conners28dp_dc31ff_6510ff= 0x7f08072e;
    public static final int kvime_dra_gradient_conners28dp_ff4d4d_ff4dfb= 0x7f08072f;
    public static final int kvime_dra_gradient_conners28dp_ffc091_ffe9d9= 0x7f080730;
    public static final int kvime_dra_gradient_conners28dp_ffdd8b_fff1bf= 0x7f080731;
    public static final int kvime_dra_gradient_conners32dp_ff4d4d_ff4dfb= 0x7f080732;
    /**
     * kvime_dra_gradient_ff4d4d_ff4dfb at 0x733 sits after the conners names ('c' before 'f') and
     * before gradient_gender_female at 0x734 ('f' before 'g').
     */
    public static final int kvime_dra_gradient_ff4d4d_ff4dfb            = 0x7f080733;
    public static final int alteza_dra_gradient_gender_female           = 0x7f080734;
    public static final int alteza_dra_gradient_gender_male             = 0x7f080735;
    /**
     * gradient_vip_bgN holds 0x7f080736 + 2(N - 1), and each _c12dp name is one higher; for N = 3
     * that gives 0x736 + 4 = 0x73a, with gradient_vip_bg3_c12dp at 0x73b.
     */
    public static final int alteza_dra_gradient_vip_bg1                 = 0x7f080736;
    public static final int alteza_dra_gradient_vip_bg1_c12dp           = 0x7f080737;
    public static final int alteza_dra_gradient_vip_bg2                 = 0x7f080738;
    public static final int alteza_dra_gradient_vip_bg2_c12dp           = 0x7f080739;
    public static final int alteza_dra_gradient_vip_bg3                 = 0x7f08073a;
    public static final int alteza_dra_gradient_vip_bg3_c12dp           = 0x7f08073b;
    public static final int alteza_dra_gradient_vip_bg4                 = 0x7f08073c;
    public static final int alteza_dra_gradient_vip_bg4_c12dp           = 0x7f08073d;
    public static final int alteza_dra_home_bar_selector                = 0x7f08073e;
    public static final int alteza_dra_ic_camera_flash                  = 0x7f08073f;
    public static final int alteza_dra_ic_phone_call_interval           = 0x7f080740;
    /**
     * socket_connected, socket_connecting and socket_disconnected take 0x741, 0x742 and 0x743;
     * "connecte" precedes "connecti" because 'e' (0x65) is lower than 'i' (0x69).
     */
    public static final int alteza_dra_icon_socket_connected            = 0x7f080741;
    public static final int alteza_dra_icon_socket_connecting           = 0x7f080742;
    public static final int alteza_dra_icon_socket_disconnected         = 0x7f080743;
    public static final int alteza_dra_image_preview_selected           = 0x7f080744;
    public static final int alteza_dra_indicator_shape_bg               = 0x7f080745;
    public static final int alteza_dra_layer_list_rating_bar            = 0x7f080746;
    public static final int alteza_dra_match_bar_selector               = 0x7f080747;
    public static final int alteza_dra_msg_bar_selector                 = 0x7f080748;
    public static final int alteza_dra_next_seletor                     = 0x7f080749;
    public static final int alteza_dra_panel_bg_white                   = 0x7f08074a;
    public static final int alteza_dra_panel_gift_bg                    = 0x7f08074b;
    public static final int alteza_dra_pay_handler_selector             = 0x7f08074c;
    public static final int alteza_dra_profile_bar_selector             = 0x7f08074d;
    public static final int alteza_dra_profile_tips_bg                  = 0x7f08074e;
    public static final int alteza_dra_quick_login_view_bg              = 0x7f08074f;
    public static final int alteza_dra_recharge_first_bg                = 0x7f080750;
    public static final int alteza_dra_ripple_bg_white                  = 0x7f080751;
    public static final int alteza_dra_selector_call_notify_pick_up     = 0x7f080752;
    public static final int alteza_dra_selector_checkbox                = 0x7f080753;
    public static final int alteza_dra_send_msg_selector                = 0x7f080754;
    public static final int alteza_dra_start_bg_match_animation         = 0x7f080755;
    public static final int alteza_dra_top_roundcorner_page_bg          = 0x7f080756;
    /**
     * video_player_bottom_progress at 0x757 precedes bottom_seek_progress and bottom_seek_thumb at
     * 0x758 and 0x759, since 'p' is lower than 's', and then 'p' is lower than 't'.
     */
    public static final int alteza_dra_video_player_bottom_progress     = 0x7f080757;
    public static final int alteza_dra_video_player_bottom_seek_progress= 0x7f080758;
    public static final int alteza_dra_video_player_bottom_seek_thumb   = 0x7f080759;
    public static final int alteza_dra_vip_lifetime_bg_selector         = 0x7f08075a;
    /**
     * Last alteza_dra_ value: 0x75b - 0x644 = 0x117 = 279, so this is entry k = 279, the 280th in
     * the run.
     */
    public static final int alteza_dra_vip_price_bg_selector            = 0x7f08075b;
    /**
     * The alteza_drawable_ group begins at 0x7f08075c, exactly one past the last alteza_dra_ entry
     * at 0x7f08075b. Entries in this region run with no gaps.
     */
    public static final int alteza_drawable_adapter_busy_icon           = 0x7f08075c;
    /**
     * adapter_busy_icon, adapter_offline_icon and adapter_online_icon take 0x75c to 0x75e; the
     * same three words repeat under chat_adapter_ at 0x78a to 0x78c, exactly 0x2e or 46 higher.
     */
    public static final int alteza_drawable_adapter_offline_icon        = 0x7f08075d;
    public static final int alteza_drawable_adapter_online_icon         = 0x7f08075e;
    public static final int alteza_drawable_ads_award_bg                = 0x7f08075f;
    public static final int alteza_drawable_ads_content_icon            = 0x7f080760;
    public static final int alteza_drawable_ads_logo                    = 0x7f080761;
    public static final int alteza_drawable_anchor_vip_icon             = 0x7f080762;
    public static final int alteza_drawable_app_unit_icon               = 0x7f080763;
    public static final int alteza_drawable_appbar_camera_icon          = 0x7f080764;
    public static final int alteza_drawable_appbar_lock_icon            = 0x7f080765;
    public static final int alteza_drawable_appbar_normal_icon          = 0x7f080766;
    public static final int alteza_drawable_appbar_video_icon           = 0x7f080767;
    public static final int alteza_drawable_arrow_down                  = 0x7f080768;
    public static final int alteza_drawable_award_bt_bg                 = 0x7f080769;
    public static final int alteza_drawable_award_call_icon             = 0x7f08076a;
    public static final int alteza_drawable_award_info_oncall_icon      = 0x7f08076b;
    public static final int alteza_drawable_award_main_pg_icon          = 0x7f08076c;
    public static final int alteza_drawable_award_recharge_icon         = 0x7f08076d;
    /**
     * The six balance_ names run 0x76e to 0x773: bg, first_price_bg, first_recharge_bg, icon,
     * max_bg, me_bg; "max" precedes "me" because 'a' is lower than 'e'.
     */
    public static final int alteza_drawable_balance_bg                  = 0x7f08076e;
    public static final int alteza_drawable_balance_first_price_bg      = 0x7f08076f;
    public static final int alteza_drawable_balance_first_recharge_bg   = 0x7f080770;
    public static final int alteza_drawable_balance_icon                = 0x7f080771;
    public static final int alteza_drawable_balance_max_bg              = 0x7f080772;
    public static final int alteza_drawable_balance_me_bg               = 0x7f080773;
    public static final int alteza_drawable_bg_chat_oppoze_card_follower= 0x7f080774;
    public static final int alteza_drawable_bg_experience_card          = 0x7f080775;
    /**
     * gift_item_big, gift_item_middle and gift_item_normal take 0x776 to 0x778 in letter order of
     * big, middle, normal.
     */
    public static final int alteza_drawable_bg_gift_item_big            = 0x7f080776;
    public static final int alteza_drawable_bg_gift_item_middle         = 0x7f080777;
    public static final int alteza_drawable_bg_gift_item_normal         = 0x7f080778;
    public static final int alteza_drawable_bg_gift_selected            = 0x7f080779;
    public static final int alteza_drawable_bg_hangup_confirm           = 0x7f08077a;
    public static final int alteza_drawable_bg_page_common_fuzzy        = 0x7f08077b;
    public static final int alteza_drawable_bg_splash                   = 0x7f08077c;
    public static final int alteza_drawable_bg_start_match              = 0x7f08077d;
    public static final int alteza_drawable_bg_start_match_btn          = 0x7f08077e;
    public static final int alteza_drawable_btn_selected                = 0x7f08077f;
    public static final int alteza_drawable_btn_unselected              = 0x7f080780;
    public static final int alteza_drawable_call_vip_call_bg            = 0x7f080781;
    public static final int alteza_drawable_charge_coin_discount_bg     = 0x7f080782;
    /**
     * charge_coins_icon at 0x783 precedes icon1 to icon5 as the shorter name, so
     * charge_coins_iconN holds 0x7f080783 + N; icon5 is 0x788.
     */
    public static final int alteza_drawable_charge_coins_icon           = 0x7f080783;
    public static final int alteza_drawable_charge_coins_icon1          = 0x7f080784;
    public static final int alteza_drawable_charge_coins_icon2          = 0x7f080785;
    public static final int alteza_drawable_charge_coins_icon3          = 0x7f080786;
    public static final int alteza_drawable_charge_coins_icon4          = 0x7f080787;
    public static final int alteza_drawable_charge_coins_icon5          = 0x7f080788;
    public static final int alteza_drawable_charge_discount_bg          = 0x7f080789;
    public static final int alteza_drawable_chat_adapter_busy_icon      = 0x7f08078a;
    public static final int alteza_drawable_chat_adapter_offline_icon   = 0x7f08078b;
    public static final int alteza_drawable_chat_adapter_online_icon    = 0x7f08078c;
    public static final int alteza_drawable_chat_btn_play               = 0x7f08078d;
    public static final int alteza_drawable_chat_call_icon              = 0x7f08078e;
    public static final int alteza_drawable_chat_emoji_icon             = 0x7f08078f;
    public static final int alteza_drawable_chat_emoji_on_icon          = 0x7f080790;
    public static final int alteza_drawable_chat_lock                   = 0x7f080791;
    public static final int alteza_drawable_chat_user_vip_icon          = 0x7f080792;
    public static final int alteza_drawable_checkbox_checked            = 0x7f080793;
    public static final int alteza_drawable_checkbox_normal             = 0x7f080794;
    public static final int alteza_drawable_closed_x_icon               = 0x7f080795;
    /**
     * common_back_dark_icon at 0x796 precedes common_back_icon at 0x797 because 'd' (0x64) is
     * lower than 'i' (0x69).
     */
    public static final int alteza_drawable_common_back_dark_icon       = 0x7f080796;
    public static final int alteza_drawable_common_back_icon            = 0x7f080797;
    public static final int alteza_drawable_common_closed_circle_icon   = 0x7f080798;
    public static final int alteza_drawable_cover_vip_collect_bg        = 0x7f080799;
    public static final int alteza_drawable_curve_indictor_icon         = 0x7f08079a;
    public static final int alteza_drawable_custom_service_icon         = 0x7f08079b;
    /**
     * The spelling defalut is used as it stands; it precedes default_check at 0x79d because after
     * "defa" the 'l' (0x6c) is lower than the 'u' (0x75).
     */
    public static final int alteza_drawable_defalut_user_icon           = 0x7f08079c;
    public static final int alteza_drawable_default_check               = 0x7f08079d;
    public static final int alteza_drawable_default_error               = 0x7f08079e;
    public static final int alteza_drawable_dialog_closed_icon          = 0x7f08079f;
    /**
     * The double underscore in super_vip__lifttime_icon puts it at 0x7a0, before super_vip_icon at
     * 0x7a1: after "super_vip_", the second '_' (0x5f) is lower than 'i' (0x69).
     */
    public static final int alteza_drawable_dialog_super_vip__lifttime_icon= 0x7f0807a0;
    public static final int alteza_drawable_dialog_super_vip_icon       = 0x7f0807a1;
    public static final int alteza_drawable_dialog_vip_bg               = 0x7f0807a2;
    public static final int alteza_drawable_discover_dot_seleted        = 0x7f0807a3;
    public static final int alteza_drawable_disturb_icon                = 0x7f0807a4;
    public static final int alteza_drawable_drawer_shadow               = 0x7f0807a5;
    public static final int alteza_drawable_edit_head_icon              = 0x7f0807a6;
    public static final int alteza_drawable_empty_photo                 = 0x7f0807a7;
    public static final int alteza_drawable_error_tips_icon             = 0x7f0807a8;
    public static final int alteza_drawable_experience_card_stamp       = 0x7f0807a9;
    public static final int alteza_drawable_facebook_login_icon         = 0x7f0807aa;
    /**
     * The feed_ names form 21 consecutive values, 0x7ab to 0x7bf, from feed_bg_preview to
     * feed_video_seek_handle.
     */
    public static final int alteza_drawable_feed_bg_preview             = 0x7f0807ab;
    public static final int alteza_drawable_feed_close                  = 0x7f0807ac;
    public static final int alteza_drawable_feed_flag_video             = 0x7f0807ad;
    public static final int alteza_drawable_feed_gift                   = 0x7f0807ae;
    /**
     * feed_gift at 0x7ae precedes feed_gift_btm at 0x7af; msg and msg_btm at 0x7b3 and 0x7b4, and
     * phone_call and phone_call_btm at 0x7b6 and 0x7b7, pair the same way.
     */
    public static final int alteza_drawable_feed_gift_btm               = 0x7f0807af;
    public static final int alteza_drawable_feed_lock_img               = 0x7f0807b0;
    public static final int alteza_drawable_feed_lock_video             = 0x7f0807b1;
    public static final int alteza_drawable_feed_media_lock             = 0x7f0807b2;
    public static final int alteza_drawable_feed_msg                    = 0x7f0807b3;
    public static final int alteza_drawable_feed_msg_btm                = 0x7f0807b4;
    public static final int alteza_drawable_feed_normal_icon            = 0x7f0807b5;
    public static final int alteza_drawable_feed_phone_call             = 0x7f0807b6;
    public static final int alteza_drawable_feed_phone_call_btm         = 0x7f0807b7;
    public static final int alteza_drawable_feed_report_icon            = 0x7f0807b8;
    public static final int alteza_drawable_feed_selected_icon          = 0x7f0807b9;
    public static final int alteza_drawable_feed_sent_gift_bg           = 0x7f0807ba;
    public static final int alteza_drawable_feed_video_call             = 0x7f0807bb;
    public static final int alteza_drawable_feed_video_flag             = 0x7f0807bc;
    public static final int alteza_drawable_feed_video_pause            = 0x7f0807bd;
    public static final int alteza_drawable_feed_video_play             = 0x7f0807be;
    public static final int alteza_drawable_feed_video_seek_handle      = 0x7f0807bf;
    public static final int alteza_drawable_fill_camera_icon            = 0x7f0807c0;
    /**
     * The fill_gender_ names run 0x7c1 to 0x7c5: female_icon, female_unseleted_icon, male_icon,
     * male_unseleted_icon, tips_icon; "icon" precedes "unseleted" because 'i' is lower than 'u'.
     */
    public static final int alteza_drawable_fill_gender_female_icon     = 0x7f0807c1;
    public static final int alteza_drawable_fill_gender_female_unseleted_icon= 0x7f0807c2;
    public static final int alteza_drawable_fill_gender_male_icon       = 0x7f0807c3;
    public static final int alteza_drawable_fill_gender_male_unseleted_icon= 0x7f0807c4;
    public static final int alteza_drawable_fill_gender_tips_icon       = 0x7f0807c5;
    /**
     * The four first_charge_float_ names take 0x7c6 to 0x7c9; content_bg precedes count_down_bg
     * because after "co" the 'n' (0x6e) is lower than the 'u' (0x75).
     */
    public static final int alteza_drawable_first_charge_float_content_bg= 0x7f0807c6;
    public static final int alteza_drawable_first_charge_float_count_down_bg= 0x7f0807c7;
    public static final int alteza_drawable_first_charge_float_img      = 0x7f0807c8;
    public static final int alteza_drawable_first_charge_float_option_bg= 0x7f0807c9;
    public static final int alteza_drawable_first_price_bg              = 0x7f0807ca;
    public static final int alteza_drawable_first_tips_bg               = 0x7f0807cb;
    public static final int alteza_drawable_free_video_card_dialog_bg   = 0x7f0807cc;
    public static final int alteza_drawable_get_award_detail_bg         = 0x7f0807cd;
    public static final int alteza_drawable_get_award_detail_main_bg    = 0x7f0807ce;
    public static final int alteza_drawable_get_vip_top_bg              = 0x7f0807cf;
    public static final int alteza_drawable_golbal_icon                 = 0x7f0807d0;
    public static final int alteza_drawable_gold_award_bg               = 0x7f0807d1;
    public static final int alteza_drawable_gold_award_icon             = 0x7f0807d2;
    public static final int alteza_drawable_google_login_icon           = 0x7f0807d3;
    public static final int alteza_drawable_green_dialog_bg             = 0x7f0807d4;
    /**
     * The ic_ names in this group form 79 consecutive values, 0x7d5 to 0x823, so ic_ entry j,
     * counting ic_alert_view_title as 0, holds 0x7f0807d5 + j.
     */
    public static final int alteza_drawable_ic_alert_view_title         = 0x7f0807d5;
    public static final int alteza_drawable_ic_arrow_down               = 0x7f0807d6;
    public static final int alteza_drawable_ic_arrow_right              = 0x7f0807d7;
    public static final int alteza_drawable_ic_at_user_selector_handle  = 0x7f0807d8;
    public static final int alteza_drawable_ic_attention                = 0x7f0807d9;
    public static final int alteza_drawable_ic_audio_open               = 0x7f0807da;
    public static final int alteza_drawable_ic_btn_retake               = 0x7f0807db;
    public static final int alteza_drawable_ic_btn_save                 = 0x7f0807dc;
    public static final int alteza_drawable_ic_camera_flash_closed      = 0x7f0807dd;
    public static final int alteza_drawable_ic_camera_flash_opened      = 0x7f0807de;
    public static final int alteza_drawable_ic_camera_record_play       = 0x7f0807df;
    public static final int alteza_drawable_ic_camera_switch            = 0x7f0807e0;
    /**
     * ic_chat_detail_ covers 14 consecutive values, 0x7e1 to 0x7ee; the status_ trio busy,
     * offline, online takes 0x7e6 to 0x7e8.
     */
    public static final int alteza_drawable_ic_chat_detail_back         = 0x7f0807e1;
    public static final int alteza_drawable_ic_chat_detail_call_oppize  = 0x7f0807e2;
    public static final int alteza_drawable_ic_chat_detail_call_self    = 0x7f0807e3;
    public static final int alteza_drawable_ic_chat_detail_fan_count    = 0x7f0807e4;
    public static final int alteza_drawable_ic_chat_detail_more         = 0x7f0807e5;
    public static final int alteza_drawable_ic_chat_detail_status_busy  = 0x7f0807e6;
    public static final int alteza_drawable_ic_chat_detail_status_offline= 0x7f0807e7;
    public static final int alteza_drawable_ic_chat_detail_status_online= 0x7f0807e8;
    public static final int alteza_drawable_ic_chat_detail_tool_call_video= 0x7f0807e9;
    public static final int alteza_drawable_ic_chat_detail_tool_call_voice= 0x7f0807ea;
    public static final int alteza_drawable_ic_chat_detail_tool_camera  = 0x7f0807eb;
    public static final int alteza_drawable_ic_chat_detail_tool_gallery = 0x7f0807ec;
    public static final int alteza_drawable_ic_chat_detail_tool_gift    = 0x7f0807ed;
    public static final int alteza_drawable_ic_chat_detail_vip          = 0x7f0807ee;
    /**
     * Single digits 1 to 4 sort in numeric order, so ic_chat_gift_float_heart_N holds 0x7f0807ee +
     * N.
     */
    public static final int alteza_drawable_ic_chat_gift_float_heart_1  = 0x7f0807ef;
    public static final int alteza_drawable_ic_chat_gift_float_heart_2  = 0x7f0807f0;
    public static final int alteza_drawable_ic_chat_gift_float_heart_3  = 0x7f0807f1;
    public static final int alteza_drawable_ic_chat_gift_float_heart_4  = 0x7f0807f2;
    /**
     * The five ic_close_ names take 0x7f3 to 0x7f7, ordered image_picker, page_white,
     * video_camera, video_preview, voice_room_setting by their next word.
     */
    public static final int alteza_drawable_ic_close_image_picker       = 0x7f0807f3;
    public static final int alteza_drawable_ic_close_page_white         = 0x7f0807f4;
    public static final int alteza_drawable_ic_close_video_camera       = 0x7f0807f5;
    public static final int alteza_drawable_ic_close_video_preview      = 0x7f0807f6;
    public static final int alteza_drawable_ic_close_voice_room_setting = 0x7f0807f7;
    public static final int alteza_drawable_ic_coin_lightning_icon      = 0x7f0807f8;
    public static final int alteza_drawable_ic_confirm_media            = 0x7f0807f9;
    public static final int alteza_drawable_ic_custom_services          = 0x7f0807fa;
    public static final int alteza_drawable_ic_earnings_bg              = 0x7f0807fb;
    public static final int alteza_drawable_ic_edit_password_hidden     = 0x7f0807fc;
    public static final int alteza_drawable_ic_empty_common             = 0x7f0807fd;
    public static final int alteza_drawable_ic_empty_network            = 0x7f0807fe;
    public static final int alteza_drawable_ic_feed_sel_camera          = 0x7f0807ff;
    public static final int alteza_drawable_ic_feed_sel_no_permission   = 0x7f080800;
    public static final int alteza_drawable_ic_gender_female_white      = 0x7f080801;
    public static final int alteza_drawable_ic_gender_male_white        = 0x7f080802;
    /**
     * ic_gift_64_64 at 0x803 precedes the ic_gift_panel_ names because '6' (0x36) is lower than
     * 'p' (0x70).
     */
    public static final int alteza_drawable_ic_gift_64_64               = 0x7f080803;
    public static final int alteza_drawable_ic_gift_panel_gold_coin     = 0x7f080804;
    public static final int alteza_drawable_ic_gift_panel_item_coin     = 0x7f080805;
    public static final int alteza_drawable_ic_induce_video_charge      = 0x7f080806;
    public static final int alteza_drawable_ic_logo                     = 0x7f080807;
    public static final int alteza_drawable_ic_match_connecting_point   = 0x7f080808;
    public static final int alteza_drawable_ic_match_lightning          = 0x7f080809;
    public static final int alteza_drawable_ic_notification             = 0x7f08080a;
    /**
     * ic_page_back at 0x80b precedes the longer names built on it: _image_preview at 0x80c, _white
     * at 0x80d and _white_page at 0x80e.
     */
    public static final int alteza_drawable_ic_page_back                = 0x7f08080b;
    public static final int alteza_drawable_ic_page_back_image_preview  = 0x7f08080c;
    public static final int alteza_drawable_ic_page_back_white          = 0x7f08080d;
    public static final int alteza_drawable_ic_page_back_white_page     = 0x7f08080e;
    public static final int alteza_drawable_ic_pay_checked              = 0x7f08080f;
    public static final int alteza_drawable_ic_pay_unchecked            = 0x7f080810;
    public static final int alteza_drawable_ic_profile_follow           = 0x7f080811;
    public static final int alteza_drawable_ic_rating_star_background   = 0x7f080812;
    public static final int alteza_drawable_ic_rating_star_progress     = 0x7f080813;
    public static final int alteza_drawable_ic_remind_checked           = 0x7f080814;
    public static final int alteza_drawable_ic_remind_unchecked         = 0x7f080815;
    public static final int alteza_drawable_ic_rule_item                = 0x7f080816;
    public static final int alteza_drawable_ic_share_38_38              = 0x7f080817;
    public static final int alteza_drawable_ic_system_notify            = 0x7f080818;
    public static final int alteza_drawable_ic_userlogin_logo           = 0x7f080819;
    public static final int alteza_drawable_ic_video_player_btm_pause   = 0x7f08081a;
    public static final int alteza_drawable_ic_video_player_btm_start   = 0x7f08081b;
    public static final int alteza_drawable_ic_vip_chat                 = 0x7f08081c;
    /**
     * ic_vip_crown at 0x81d precedes ic_vip_crown_112 at 0x81e as the shorter name.
     */
    public static final int alteza_drawable_ic_vip_crown                = 0x7f08081d;
    public static final int alteza_drawable_ic_vip_crown_112            = 0x7f08081e;
    public static final int alteza_drawable_ic_vip_images               = 0x7f08081f;
    public static final int alteza_drawable_ic_vip_region               = 0x7f080820;
    public static final int alteza_drawable_ic_voice                    = 0x7f080821;
    public static final int alteza_drawable_ic_voice_room_float_cloase  = 0x7f080822;
    /**
     * Last ic_ value in the group: 0x823 - 0x7d5 = 0x4e = 78, the final index j of the 79-entry
     * run.
     */
    public static final int alteza_drawable_ic_voice_room_send_gift     = 0x7f080823;
    public static final int alteza_drawable_im_icon                     = 0x7f080824;
    public static final int alteza_drawable_im_selected_icon            = 0x7f080825;
    public static final int alteza_drawable_indicator_vip_icon          = 0x7f080826;
    public static final int alteza_drawable_login_checked_icon          = 0x7f080827;
    public static final int alteza_drawable_login_quick_icon            = 0x7f080828;
    /**
     * The lottery_ names form 36 consecutive values, 0x829 to 0x84c.
     */
    public static final int alteza_drawable_lottery_body_bg             = 0x7f080829;
    public static final int alteza_drawable_lottery_body_decoration1    = 0x7f08082a;
    public static final int alteza_drawable_lottery_body_decoration2    = 0x7f08082b;
    public static final int alteza_drawable_lottery_charge_coins        = 0x7f08082c;
    public static final int alteza_drawable_lottery_charge_lottery      = 0x7f08082d;
    public static final int alteza_drawable_lottery_charge_plus         = 0x7f08082e;
    public static final int alteza_drawable_lottery_close               = 0x7f08082f;
    public static final int alteza_drawable_lottery_content_bg          = 0x7f080830;
    public static final int alteza_drawable_lottery_floating_bg         = 0x7f080831;
    /**
     * The animation frames sort as text, so _1 (0x832) is followed by _10, _11, _12 (0x833 to
     * 0x835) and only then _2 to _9 (0x836 to 0x83d). Frame N for N from 2 to 9 holds 0x7f080834 +
     * N; N = 5 gives 0x839. Frame N for 10 to 12 holds 0x7f080829 + N; N = 11 gives 0x834. Adding
     * N - 1 to frame 1's value reaches frame 10 at N = 2.
     */
    public static final int alteza_drawable_lottery_floating_bg_animation_1= 0x7f080832;
    public static final int alteza_drawable_lottery_floating_bg_animation_10= 0x7f080833;
    public static final int alteza_drawable_lottery_floating_bg_animation_11= 0x7f080834;
    public static final int alteza_drawable_lottery_floating_bg_animation_12= 0x7f080835;
    public static final int alteza_drawable_lottery_floating_bg_animation_2= 0x7f080836;
    public static final int alteza_drawable_lottery_floating_bg_animation_3= 0x7f080837;
    public static final int alteza_drawable_lottery_floating_bg_animation_4= 0x7f080838;
    public static final int alteza_drawable_lottery_floating_bg_animation_5= 0x7f080839;
    public static final int alteza_drawable_lottery_floating_bg_animation_6= 0x7f08083a;
    public static final int alteza_drawable_lottery_floating_bg_animation_7= 0x7f08083b;
    public static final int alteza_drawable_lottery_floating_bg_animation_8= 0x7f08083c;
    public static final int alteza_drawable_lottery_floating_bg_animation_9= 0x7f08083d;
    public static final int alteza_drawable_lottery_floating_text       = 0x7f08083e;
    public static final int alteza_drawable_lottery_head                = 0x7f08083f;
    public static final int alteza_drawable_lottery_head_bg             = 0x7f080840;
    /**
     * lottery_head_starN holds 0x7f080840 + N, from 0x841 for star1 to 0x844 for star4.
     */
    public static final int alteza_drawable_lottery_head_star1          = 0x7f080841;
    public static final int alteza_drawable_lottery_head_star2          = 0x7f080842;
    public static final int alteza_drawable_lottery_head_star3          = 0x7f080843;
    public static final int alteza_drawable_lottery_head_star4          = 0x7f080844;
    public static final int alteza_drawable_lottery_prize_item_bg       = 0x7f080845;
    public static final int alteza_drawable_lottery_prize_item_bg_selected= 0x7f080846;
    public static final int alteza_drawable_lottery_prize_phone         = 0x7f080847;
    /**
     * The spelling normle is used as it stands; it sorts before _selected because 'n' is lower
     * than 's', and start_normle at 0x84b precedes start_pressed at 0x84c by 'n' before 'p'.
     */
    public static final int alteza_drawable_lottery_prize_phone_bg_normle= 0x7f080848;
    public static final int alteza_drawable_lottery_prize_phone_bg_selected= 0x7f080849;
    public static final int alteza_drawable_lottery_result_bg           = 0x7f08084a;
    public static final int alteza_drawable_lottery_start_normle        = 0x7f08084b;
    public static final int alteza_drawable_lottery_start_pressed       = 0x7f08084c;
    public static final int alteza_drawable_match_tap_normal_icon       = 0x7f08084d;
    public static final int alteza_drawable_match_tap_seleted_icon      = 0x7f08084e;
    public static final int alteza_drawable_mb_msg_icon                 = 0x7f08084f;
    public static final int alteza_drawable_membership_icon             = 0x7f080850;
    public static final int alteza_drawable_membership_top_bg           = 0x7f080851;
    public static final int alteza_drawable_message_ads_logo            = 0x7f080852;
    public static final int alteza_drawable_more_trans_icon             = 0x7f080853;
    /**
     * The spelling msg_sendding_icon is used as it stands, and it takes 0x854, ahead of
     * msg_sending_status_failed at 0x855, because after "send" the 'd' (0x64) is lower than 'i'
     * (0x69).
     */
    public static final int alteza_drawable_msg_sendding_icon           = 0x7f080854;
    public static final int alteza_drawable_msg_sending_status_failed   = 0x7f080855;
    public static final int alteza_drawable_msg_sending_status_icon     = 0x7f080856;
    public static final int alteza_drawable_online_call_icon            = 0x7f080857;
    public static final int alteza_drawable_pay_btn_bg                  = 0x7f080858;
    public static final int alteza_drawable_pay_coin_bg                 = 0x7f080859;
    public static final int alteza_drawable_pay_coin_icon               = 0x7f08085a;
    public static final int alteza_drawable_pay_top_coin_bg             = 0x7f08085b;
    public static final int alteza_drawable_pay_top_vip_bg              = 0x7f08085c;
    public static final int alteza_drawable_pay_vip_bg                  = 0x7f08085d;
    public static final int alteza_drawable_pay_vip_icon                = 0x7f08085e;
    /**
     * The two-digit zero padding keeps text order equal to numeric order, so pick_up_NN holds
     * 0x7f08085e + NN; pick_up_01 is 0x85f and pick_up_17 is 0x85e + 0x11 = 0x86f.
     */
    public static final int alteza_drawable_pick_up_01                  = 0x7f08085f;
    public static final int alteza_drawable_pick_up_02                  = 0x7f080860;
    public static final int alteza_drawable_pick_up_03                  = 0x7f080861;
    public static final int alteza_drawable_pick_up_04                  = 0x7f080862;
    public static final int alteza_drawable_pick_up_05                  = 0x7f080863;
    public static final int alteza_drawable_pick_up_06                  = 0x7f080864;
    public static final int alteza_drawable_pick_up_07                  = 0x7f080865;
    public static final int alteza_drawable_pick_up_08                  = 0x7f080866;
    public static final int alteza_drawable_pick_up_09                  = 0x7f080867;
    public static final int alteza_drawable_pick_up_10                  = 0x7f080868;
    public static final int alteza_drawable_pick_up_11                  = 0x7f080869;
    public static final int alteza_drawable_pick_up_12                  = 0x7f08086a;
    public static final int alteza_drawable_pick_up_13                  = 0x7f08086b;
    public static final int alteza_drawable_pick_up_14                  = 0x7f08086c;
    public static final int alteza_drawable_pick_up_15                  = 0x7f08086d;
    public static final int alteza_drawable_pick_up_16                  = 0x7f08086e;
    public static final int alteza_drawable_pick_up_17                  = 0x7f08086f;
    /**
     * The profile_ names form 40 consecutive values, 0x870 to 0x897, from profile_ads_arrow_icon
     * to profile_wlm_icon.
     */
    public static final int alteza_drawable_profile_ads_arrow_icon      = 0x7f080870;
    public static final int alteza_drawable_profile_arrow_right_icon    = 0x7f080871;
    public static final int alteza_drawable_profile_balance_bg          = 0x7f080872;
    public static final int alteza_drawable_profile_balance_icon        = 0x7f080873;
    public static final int alteza_drawable_profile_btm_bg              = 0x7f080874;
    public static final int alteza_drawable_profile_call_icon           = 0x7f080875;
    public static final int alteza_drawable_profile_camera_icon         = 0x7f080876;
    public static final int alteza_drawable_profile_closed_icon         = 0x7f080877;
    public static final int alteza_drawable_profile_coins_icon          = 0x7f080878;
    public static final int alteza_drawable_profile_defalut_bg          = 0x7f080879;
    public static final int alteza_drawable_profile_earning_icon        = 0x7f08087a;
    public static final int alteza_drawable_profile_edit_icon           = 0x7f08087b;
    public static final int alteza_drawable_profile_follow_add_icon     = 0x7f08087c;
    public static final int alteza_drawable_profile_follow_icon         = 0x7f08087d;
    public static final int alteza_drawable_profile_followed_icon       = 0x7f08087e;
    public static final int alteza_drawable_profile_fragment_background = 0x7f08087f;
    public static final int alteza_drawable_profile_getmembers_icon     = 0x7f080880;
    public static final int alteza_drawable_profile_gift_icon           = 0x7f080881;
    public static final int alteza_drawable_profile_icon                = 0x7f080882;
    /**
     * The _b and _w names pair up on adjacent values: back at 0x883 and 0x884, more at 0x885 and
     * 0x886, share at 0x887 and 0x888, with _b below _w each time.
     */
    public static final int alteza_drawable_profile_icon_back_b         = 0x7f080883;
    public static final int alteza_drawable_profile_icon_back_w         = 0x7f080884;
    public static final int alteza_drawable_profile_icon_more_b         = 0x7f080885;
    public static final int alteza_drawable_profile_icon_more_w         = 0x7f080886;
    public static final int alteza_drawable_profile_icon_share_b        = 0x7f080887;
    public static final int alteza_drawable_profile_icon_share_w        = 0x7f080888;
    public static final int alteza_drawable_profile_like_icon           = 0x7f080889;
    public static final int alteza_drawable_profile_menu_arrow_icon     = 0x7f08088a;
    public static final int alteza_drawable_profile_msg_icon            = 0x7f08088b;
    public static final int alteza_drawable_profile_photo_lock_bg       = 0x7f08088c;
    public static final int alteza_drawable_profile_photo_wall_lock_icon= 0x7f08088d;
    public static final int alteza_drawable_profile_play_icon           = 0x7f08088e;
    public static final int alteza_drawable_profile_selected_icon       = 0x7f08088f;
    public static final int alteza_drawable_profile_setting_icon        = 0x7f080890;
    public static final int alteza_drawable_profile_star_empty_icon     = 0x7f080891;
    public static final int alteza_drawable_profile_star_icon           = 0x7f080892;
    public static final int alteza_drawable_profile_top_bg              = 0x7f080893;
    public static final int alteza_drawable_profile_vip_exp_background  = 0x7f080894;
    public static final int alteza_drawable_profile_vip_icon            = 0x7f080895;
    public static final int alteza_drawable_profile_vip_logo            = 0x7f080896;
    public static final int alteza_drawable_profile_wlm_icon            = 0x7f080897;
    /**
     * profilefragment_vip_icon at 0x898 follows every profile_ name because after "profile" the
     * '_' (0x5f) is lower than 'f' (0x66).
     */
    public static final int alteza_drawable_profilefragment_vip_icon    = 0x7f080898;
    /**
     * The five prompt_ names take 0x899 to 0x89d, then rate_ takes three values, 0x89e to 0x8a0.
     */
    public static final int alteza_drawable_prompt_bg                   = 0x7f080899;
    public static final int alteza_drawable_prompt_first_plus_icon      = 0x7f08089a;
    public static final int alteza_drawable_prompt_recharge_bg          = 0x7f08089b;
    public static final int alteza_drawable_prompt_recharge_title_icon  = 0x7f08089c;
    public static final int alteza_drawable_prompt_top_icon             = 0x7f08089d;
    public static final int alteza_drawable_rate_bg                     = 0x7f08089e;
    public static final int alteza_drawable_rate_star_normal            = 0x7f08089f;
    public static final int alteza_drawable_rate_star_seleted           = 0x7f0808a0;
    public static final int alteza_drawable_recharge_common_icon        = 0x7f0808a1;
    /**
     * alteza_drawable_recharge_first_bg holds 0x8a2 while alteza_dra_recharge_first_bg holds
     * 0x750, so the same tail under the two prefixes names two distinct values.
     */
    public static final int alteza_drawable_recharge_first_bg           = 0x7f0808a2;
    public static final int alteza_drawable_recharge_first_icon         = 0x7f0808a3;
    public static final int alteza_drawable_recharge_round_icon         = 0x7f0808a4;
    public static final int alteza_drawable_recoder_voice_icon          = 0x7f0808a5;
    public static final int alteza_drawable_red_tips                    = 0x7f0808a6;
    public static final int alteza_drawable_search_icon                 = 0x7f0808a7;
    public static final int alteza_drawable_select_photo_down           = 0x7f0808a8;
    public static final int alteza_drawable_select_photo_up             = 0x7f0808a9;
    public static final int alteza_drawable_send_msg_normal_icon        = 0x7f0808aa;
    public static final int alteza_drawable_send_msg_seleted_icon       = 0x7f0808ab;
    public static final int alteza_drawable_share_link_default_icon     = 0x7f0808ac;
    /**
     * The five super_vip_ names take 0x8ad to 0x8b1; lift_icon precedes seleted_bg because 'l' is
     * lower than 's'.
     */
    public static final int alteza_drawable_super_vip_bg                = 0x7f0808ad;
    public static final int alteza_drawable_super_vip_dialog_bg         = 0x7f0808ae;
    public static final int alteza_drawable_super_vip_icon              = 0x7f0808af;
    public static final int alteza_drawable_super_vip_lift_icon         = 0x7f0808b0;
    public static final int alteza_drawable_super_vip_seleted_bg        = 0x7f0808b1;
    public static final int alteza_drawable_take_it_bg                  = 0x7f0808b2;
    /**
     * text_indicator_down and text_indicator_up take 0x8b3 and 0x8b4, 'd' below 'u'.
     */
    public static final int alteza_drawable_text_indicator_down         = 0x7f0808b3;
    public static final int alteza_drawable_text_indicator_up           = 0x7f0808b4;
    public static final int alteza_drawable_toolbar_back_icon           = 0x7f0808b5;
    public static final int alteza_drawable_toolbar_vip_icon            = 0x7f0808b6;
    public static final int alteza_drawable_user_vip_icon               = 0x7f0808b7;
    public static final int alteza_drawable_video_closed_icon           = 0x7f0808b8;
    public static final int alteza_drawable_video_pause_icon            = 0x7f0808b9;
    public static final int alteza_drawable_video_play                  = 0x7f0808ba;
    public static final int alteza_drawable_video_play_icon             = 0x7f0808bb;
    /**
     * videochat_tap_normal_icon at 0x8bc follows the video_ names ending at 0x8bb because after
     * "video" the '_' (0x5f) is lower than 'c' (0x63).
     */
    public static final int alteza_drawable_videochat_tap_normal_icon   = 0x7f0808bc;
    public static final int alteza_drawable_videochat_tap_selected_icon = 0x7f0808bd;
    /**
     * The vip_ names form 20 consecutive values, 0x8be to 0x8d1; vip_bg precedes vip_bg_anchor as
     * the shorter name.
     */
    public static final int alteza_drawable_vip_bg                      = 0x7f0808be;
    public static final int alteza_drawable_vip_bg_anchor               = 0x7f0808bf;
    public static final int alteza_drawable_vip_confirm_bg              = 0x7f0808c0;
    public static final int alteza_drawable_vip_discount_bg             = 0x7f0808c1;
    public static final int alteza_drawable_vip_dot_normal              = 0x7f0808c2;
    public static final int alteza_drawable_vip_dot_white_seleted       = 0x7f0808c3;
    /**
     * vip_head_iconN holds 0x7f0808c3 + N for N from 1 to 4, from 0x8c4 to 0x8c7.
     */
    public static final int alteza_drawable_vip_head_icon1              = 0x7f0808c4;
    public static final int alteza_drawable_vip_head_icon2              = 0x7f0808c5;
    public static final int alteza_drawable_vip_head_icon3              = 0x7f0808c6;
    public static final int alteza_drawable_vip_head_icon4              = 0x7f0808c7;
    public static final int alteza_drawable_vip_item_normal_bg          = 0x7f0808c8;
    public static final int alteza_drawable_vip_item_seleted_bg         = 0x7f0808c9;
    public static final int alteza_drawable_vip_lifetime_bg             = 0x7f0808ca;
    public static final int alteza_drawable_vip_lifetime_seleted_bg     = 0x7f0808cb;
    /**
     * vip_logoN holds 0x7f0808cb + N, from 0x8cc to 0x8cf.
     */
    public static final int alteza_drawable_vip_logo1                   = 0x7f0808cc;
    public static final int alteza_drawable_vip_logo2                   = 0x7f0808cd;
    public static final int alteza_drawable_vip_logo3                   = 0x7f0808ce;
    public static final int alteza_drawable_vip_logo4                   = 0x7f0808cf;
    public static final int alteza_drawable_vip_open_more               = 0x7f0808d0;
    public static final int alteza_drawable_vip_top_bg                  = 0x7f0808d1;
    /**
     * The spelling lkes is used as it stands; who_lkes_meN holds 0x7f0808d1 + N, from 0x8d2 to
     * 0x8d5.
     */
    public static final int alteza_drawable_who_lkes_me1                = 0x7f0808d2;
    public static final int alteza_drawable_who_lkes_me2                = 0x7f0808d3;
    public static final int alteza_drawable_who_lkes_me3                = 0x7f0808d4;
    public static final int alteza_drawable_who_lkes_me4                = 0x7f0808d5;
    /**
     * Last alteza_drawable_ value: 0x8d6 - 0x75c = 0x17a = 378, so the run has 379 entries.
     */
    public static final int alteza_drawable_yandex_login_icon           = 0x7f0808d6;
    /**
     * alteza_svg_ sorts after alteza_drawable_ because 's' (0x73) is higher than 'd' (0x64). The
     * group continues without a gap from 0x7f0808d6.
     */
    public static final int alteza_svg_chat_voice_play_1               = 0x7f0808d7;
    /**
     * The eight chat_voice_play names take 0x8d7 to 0x8de in the order 1, 1_other, 2, 2_other, 3,
     * 3_normal, 3_other, 3_other_normal; 3_normal precedes 3_other because 'n' (0x6e) is lower
     * than 'o' (0x6f).
     */
    public static final int alteza_svg_chat_voice_play_1_other         = 0x7f0808d8;
    public static final int alteza_svg_chat_voice_play_2               = 0x7f0808d9;
    public static final int alteza_svg_chat_voice_play_2_other         = 0x7f0808da;
    public static final int alteza_svg_chat_voice_play_3               = 0x7f0808db;
    public static final int alteza_svg_chat_voice_play_3_normal        = 0x7f0808dc;
    public static final int alteza_svg_chat_voice_play_3_other         = 0x7f0808dd;
    public static final int alteza_svg_chat_voice_play_3_other_normal  = 0x7f0808de;
    /**
     * The seven svg icon_ names take 0x8df to 0x8e5, and popup_bottom_arrow at 0x8e6 ends the svg
     * run because 'p' is higher than 'i'.
     */
    public static final int alteza_svg_icon_beauty                     = 0x7f0808df;
    public static final int alteza_svg_icon_chat_default_image         = 0x7f0808e0;
    public static final int alteza_svg_icon_chat_send_error            = 0x7f0808e1;
    public static final int alteza_svg_icon_phone_hang_up              = 0x7f0808e2;
    public static final int alteza_svg_icon_switch_camera              = 0x7f0808e3;
    public static final int alteza_svg_icon_video_camera               = 0x7f0808e4;
    public static final int alteza_svg_icon_voice_1a                   = 0x7f0808e5;
    public static final int alteza_svg_popup_bottom_arrow              = 0x7f0808e6;
    /**
     * material_ starts at 0x8e7, one above the last svg value, and runs ten consecutive values to
     * 0x8f0.
     */
    public static final int material_cursor_drawable                   = 0x7f0808e7;
    public static final int material_ic_calendar_black_24dp            = 0x7f0808e8;
    public static final int material_ic_clear_black_24dp               = 0x7f0808e9;
    public static final int material_ic_edit_black_24dp                = 0x7f0808ea;
    /**
     * keyboard_arrow_left, next, previous and right take 0x8eb to 0x8ee in letter order, not in
     * any order of direction.
     */
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0808eb;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0808ec;
    public static final int material_ic_keyboard_arrow_previous_black_24dp= 0x7f0808ed;
    public static final int material_ic_keyboard_arrow_right_black_24dp= 0x7f0808ee;
    public static final int material_ic_menu_arrow_down_black_24dp     = 0x7f0808ef;
    public static final int material_ic_menu_arrow_up_black_24dp       = 0x7f0808f0;
    /**
     * mtrl_ starts at 0x98c, which is 0x9c or 156 above the last material_ value; the 155 indices
     * 0x8f1 to 0x98b belong to no field here.
     */
    public static final int mtrl_dialog_background                     = 0x7f08098c;
    public static final int mtrl_dropdown_arrow                        = 0x7f08098d;
    public static final int mtrl_ic_arrow_drop_down                    = 0x7f08098e;
    public static final int mtrl_ic_arrow_drop_up                      = 0x7f08098f;
    public static final int mtrl_ic_cancel                             = 0x7f080990;
    public static final int mtrl_ic_error                              = 0x7f080991;
    public static final int mtrl_navigation_bar_item_background        = 0x7f080992;
    /**
     * popupmenu_background at 0x993 precedes popupmenu_background_dark at 0x994 as the shorter
     * name.
     */
    public static final int mtrl_popupmenu_background                  = 0x7f080993;
    public static final int mtrl_popupmenu_background_dark             = 0x7f080994;
    public static final int mtrl_tabs_default_indicator                = 0x7f080995;
    /**
     * navigation_empty_icon at 0x996 continues from mtrl_tabs_default_indicator at 0x995 with no
     * jump; the run from 0x98c lasts through notify_panel_notification_icon_bg at 0x9a2, 23 values
     * in all.
     */
    public static final int navigation_empty_icon                      = 0x7f080996;
    public static final int notification_action_background             = 0x7f080997;
    /**
     * notification_bg, bg_low, bg_low_normal, bg_low_pressed, bg_normal and bg_normal_pressed take
     * 0x998 to 0x99d, each longer name after the name it extends.
     */
    public static final int notification_bg                            = 0x7f080998;
    public static final int notification_bg_low                        = 0x7f080999;
    public static final int notification_bg_low_normal                 = 0x7f08099a;
    public static final int notification_bg_low_pressed                = 0x7f08099b;
    public static final int notification_bg_normal                     = 0x7f08099c;
    public static final int notification_bg_normal_pressed             = 0x7f08099d;
    public static final int notification_icon_background               = 0x7f08099e;
    /**
     * template_icon_bg at 0x99f precedes template_icon_low_bg at 0x9a0 because 'b' (0x62) is lower
     * than 'l' (0x6c).
     */
    public static final int notification_template_icon_bg              = 0x7f08099f;
    public static final int notification_template_icon_low_bg         = 0x7f0809a0;
    public static final int notification_tile_bg                       = 0x7f0809a1;
    /**
     * notify_panel_ follows the notification_ names because after "notif" the 'y' (0x79) is higher
     * than the 'i' (0x69).
     */
    public static final int notify_panel_notification_icon_bg          = 0x7f0809a2;
    /**
     * test_custom_background sits at 0x9a8, six above 0x9a2; no field here holds 0x9a3 to 0x9a7.
     */
    public static final int test_custom_background                     = 0x7f0809a8;
    /**
     * tooltip_frame_dark at 0x9aa is two above the previous value, so 0x9a9 belongs to no field
     * here; the light variant follows at 0x9ab.
     */
    public static final int tooltip_frame_dark                         = 0x7f0809aa;
    /**
     * Highest value, 0x7f0809ab: 0x9ab is 2475, so the plain int reads 2131230720 + 2475 =
     * 2131233195. The top byte 0x7f is below 0x80, so the sign bit is clear in every value and
     * signed int comparison keeps the same order as the hex listing.
     */
    public static final int tooltip_frame_light                        = 0x7f0809ab;
}
