/*
 * Gives each drawable name in the class a fixed positive int. There is no logic, no shared state
 * and no call order. The class is final and its only constructor is private, so the values are
 * read as static constants and no instance exists. Values rise strictly from
 * abc_ab_share_pack_mtrl_alpha (2131230752) to x_et_svg_ic_show_password_24dp (2131233344). Most
 * neighbours are one apart, with a few jumps between runs. Each field is a static final int set
 * from a literal, so Java copies the value into every class that reads it, and a changed value
 * reaches a caller only when that caller is compiled again.
 */
package com.alteza.commonlib;

/**
 * Every field here is a constant variable, so it can stand as a case label in a switch. Two labels
 * with the same value in one switch would not compile. No two fields here share a value, because
 * the values rise strictly down the class. None of the values is 0.
 */
public final class R$drawable {
    /**
     * abc_ab_share_pack_mtrl_alpha through abc_vector_test form one unbroken run of 79 fields,
     * from 2131230752 to 2131230830. Counting this field as position 0, the field at position k
     * holds 2131230752 + k. For example, abc_btn_radio_material is at position 9 and holds
     * 2131230761.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230752;
    public static final int abc_action_bar_item_background_material = 2131230753;
    public static final int abc_btn_borderless_material = 2131230754;
    public static final int abc_btn_check_material = 2131230755;
    /**
     * The longer name follows the shorter name it starts with, so abc_btn_check_material_anim is
     * 2131230756, directly after abc_btn_check_material at 2131230755. abc_btn_radio_material_anim
     * and abc_btn_radio_material have the same relation, at 2131230762 and 2131230761.
     */
    public static final int abc_btn_check_material_anim = 2131230756;
    /**
     * The zero-padded suffixes 000 and 015 make name order match numeric order. So _000 takes the
     * lower value, 2131230757, and _015 the next one, 2131230758. The radio pair further down
     * follows the same pattern at 2131230763 and 2131230764.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230757;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230758;
    public static final int abc_btn_colored_material = 2131230759;
    public static final int abc_btn_default_mtrl_shape = 2131230760;
    public static final int abc_btn_radio_material = 2131230761;
    public static final int abc_btn_radio_material_anim = 2131230762;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230763;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230764;
    /**
     * The five-digit suffixes 00001 and 00012 are also padded, so 00001 holds 2131230765 and 00012
     * holds 2131230766. Comparing the two numbers gives the same order as comparing the two
     * values.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230765;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230766;
    public static final int abc_cab_background_internal_bg = 2131230767;
    public static final int abc_cab_background_top_material = 2131230768;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230769;
    public static final int abc_control_background_material = 2131230770;
    public static final int abc_dialog_material_background = 2131230771;
    public static final int abc_edit_text_material = 2131230772;
    public static final int abc_ic_ab_back_material = 2131230773;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230774;
    public static final int abc_ic_clear_material = 2131230775;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230776;
    public static final int abc_ic_go_search_api_material = 2131230777;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230778;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230779;
    public static final int abc_ic_menu_overflow_material = 2131230780;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230781;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230782;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230783;
    public static final int abc_ic_search_api_material = 2131230784;
    public static final int abc_ic_voice_search_api_material = 2131230785;
    /**
     * Each dark and light pair in this stretch puts dark one below light. Here the pair is
     * 2131230786 and 2131230787, and abc_list_selector_holo_dark and abc_list_selector_holo_light
     * are 2131230798 and 2131230799. Each pair shares a stem and differs only in its last word.
     */
    public static final int abc_item_background_holo_dark = 2131230786;
    public static final int abc_item_background_holo_light = 2131230787;
    public static final int abc_list_divider_material = 2131230788;
    public static final int abc_list_divider_mtrl_alpha = 2131230789;
    public static final int abc_list_focused_holo = 2131230790;
    public static final int abc_list_longpressed_holo = 2131230791;
    public static final int abc_list_pressed_holo_dark = 2131230792;
    public static final int abc_list_pressed_holo_light = 2131230793;
    /**
     * Inside the abc_list_selector_ names, the background_transition pair (2131230794, 2131230795)
     * comes before the disabled pair (2131230796, 2131230797), which comes before the plain holo
     * pair (2131230798, 2131230799). The order follows the characters after abc_list_selector_,
     * not name length.
     */
    public static final int abc_list_selector_background_transition_holo_dark = 2131230794;
    public static final int abc_list_selector_background_transition_holo_light = 2131230795;
    public static final int abc_list_selector_disabled_holo_dark = 2131230796;
    public static final int abc_list_selector_disabled_holo_light = 2131230797;
    public static final int abc_list_selector_holo_dark = 2131230798;
    public static final int abc_list_selector_holo_light = 2131230799;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230800;
    public static final int abc_popup_background_mtrl_mult = 2131230801;
    public static final int abc_ratingbar_indicator_material = 2131230802;
    public static final int abc_ratingbar_material = 2131230803;
    public static final int abc_ratingbar_small_material = 2131230804;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230805;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230806;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230807;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230808;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230809;
    public static final int abc_seekbar_thumb_material = 2131230810;
    public static final int abc_seekbar_tick_mark_material = 2131230811;
    public static final int abc_seekbar_track_material = 2131230812;
    public static final int abc_spinner_mtrl_am_alpha = 2131230813;
    public static final int abc_spinner_textfield_background_material = 2131230814;
    public static final int abc_star_black_48dp = 2131230815;
    public static final int abc_star_half_black_48dp = 2131230816;
    public static final int abc_switch_thumb_material = 2131230817;
    public static final int abc_switch_track_mtrl_alpha = 2131230818;
    public static final int abc_tab_indicator_material = 2131230819;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230820;
    public static final int abc_text_cursor_material = 2131230821;
    public static final int abc_text_select_handle_left_mtrl = 2131230822;
    public static final int abc_text_select_handle_middle_mtrl = 2131230823;
    public static final int abc_text_select_handle_right_mtrl = 2131230824;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230825;
    public static final int abc_textfield_default_mtrl_alpha = 2131230826;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230827;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230828;
    public static final int abc_textfield_search_material = 2131230829;
    /**
     * abc_vector_test, at 2131230830, is the last abc_ field. The next field,
     * app_dialog_loading_bg, is 2131231056. That is 226 higher, so no value from 2131230831 to
     * 2131231055 belongs to any field in this class.
     */
    public static final int abc_vector_test = 2131230830;
    /**
     * app_dialog_loading_bg through btn_radio_on_to_off_mtrl_animation are eleven consecutive
     * values, from 2131231056 to 2131231066. app_ sorts before avd_, and avd_ before btn_.
     */
    public static final int app_dialog_loading_bg = 2131231056;
    public static final int avd_hide_password = 2131231057;
    public static final int avd_show_password = 2131231058;
    /**
     * Name order places each state's transition entry between the two states.
     * btn_checkbox_checked_mtrl is 2131231059, the checked_to_unchecked animation is 2131231060,
     * and btn_checkbox_unchecked_mtrl is 2131231061. The steady states are two apart, not one.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231059;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231060;
    public static final int btn_checkbox_unchecked_mtrl = 2131231061;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231062;
    /**
     * The radio fields follow the same layout: btn_radio_off_mtrl 2131231063, off_to_on animation
     * 2131231064, btn_radio_on_mtrl 2131231065, on_to_off animation 2131231066.
     */
    public static final int btn_radio_off_mtrl = 2131231063;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231064;
    public static final int btn_radio_on_mtrl = 2131231065;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231066;
    /**
     * design_fab_background starts a five-field run at 2131231110, ending with
     * design_snackbar_background at 2131231114. 2131231110 is 44 above
     * btn_radio_on_to_off_mtrl_animation (2131231066).
     */
    public static final int design_fab_background = 2131231110;
    /**
     * design_ic_visibility is 2131231111 and design_ic_visibility_off is 2131231112. The longer
     * name follows the shorter one it starts with.
     */
    public static final int design_ic_visibility = 2131231111;
    public static final int design_ic_visibility_off = 2131231112;
    public static final int design_password_eye = 2131231113;
    public static final int design_snackbar_background = 2131231114;
    /**
     * h5_auv_back_icon is 2131232240, which is 1126 above design_snackbar_background (2131231114).
     * From here to ic_keyboard_black_24dp the values run without a break, up to 2131232246.
     */
    public static final int h5_auv_back_icon = 2131232240;
    public static final int h5_load_progress = 2131232241;
    public static final int home_top_bar_out_icon = 2131232242;
    public static final int ic_clock_black_24dp = 2131232243;
    /**
     * ic_h5_page_close (2131232244) and ic_h5_page_show_more (2131232245) are ic_ fields, not h5_
     * fields. Their values lie inside the ic_ stretch, after home_top_bar_out_icon (2131232242)
     * and ic_clock_black_24dp (2131232243).
     */
    public static final int ic_h5_page_close = 2131232244;
    public static final int ic_h5_page_show_more = 2131232245;
    public static final int ic_keyboard_black_24dp = 2131232246;
    /**
     * ic_mtrl_checked_circle is 2131232248, so 2131232247, right after ic_keyboard_black_24dp
     * (2131232246), is held by no field here. The four ic_mtrl_ fields then run consecutively to
     * 2131232251.
     */
    public static final int ic_mtrl_checked_circle = 2131232248;
    public static final int ic_mtrl_chip_checked_black = 2131232249;
    public static final int ic_mtrl_chip_checked_circle = 2131232250;
    public static final int ic_mtrl_chip_close_circle = 2131232251;
    /**
     * ic_page_back is 2131232253, and 2131232252 is skipped. alteza_drawable_ic_page_back is a
     * separate field with its own value, 2131232779. The two must not be swapped.
     */
    public static final int ic_page_back = 2131232253;
    public static final int ic_user_avata_default = 2131232254;
    /**
     * jz_add_volume starts an unbroken run of 45 jz_ fields, from 2131232255 to
     * jz_volume_progress_bg at 2131232299.
     */
    public static final int jz_add_volume = 2131232255;
    /**
     * jz_back_normal (2131232256) and jz_back_pressed (2131232257) come before their _tiny_
     * variants (2131232258, 2131232259), because "normal" and "pressed" sort before "tiny".
     */
    public static final int jz_back_normal = 2131232256;
    public static final int jz_back_pressed = 2131232257;
    public static final int jz_back_tiny_normal = 2131232258;
    public static final int jz_back_tiny_pressed = 2131232259;
    public static final int jz_backward_icon = 2131232260;
    /**
     * The battery level suffixes are not zero-padded, so they sort as text: 10, 100, 30, 50, 70,
     * 90. Level 100 is 2131232262, between level 10 (2131232261) and level 30 (2131232263). A
     * value can't be reached by adding a level number: level 30 is not 2131232261 + 2 + 1, it is
     * 2131232263 because 100 sits in between.
     */
    public static final int jz_battery_level_10 = 2131232261;
    /**
     * Moving this field to sit after jz_battery_level_90 would not match its value. 2131232262 is
     * lower than jz_battery_level_30 and all the later levels.
     */
    public static final int jz_battery_level_100 = 2131232262;
    public static final int jz_battery_level_30 = 2131232263;
    public static final int jz_battery_level_50 = 2131232264;
    public static final int jz_battery_level_70 = 2131232265;
    public static final int jz_battery_level_90 = 2131232266;
    public static final int jz_bottom_bg = 2131232267;
    public static final int jz_bottom_progress = 2131232268;
    public static final int jz_bottom_seek_progress = 2131232269;
    public static final int jz_bottom_seek_thumb = 2131232270;
    public static final int jz_brightness_video = 2131232271;
    public static final int jz_clarity_popwindow_bg = 2131232272;
    /**
     * The five jz_click_ selector fields sort by their middle word: back 2131232273, back_tiny
     * 2131232274, pause 2131232275, play 2131232276, replay 2131232277, share 2131232278. That is
     * six values, with back_tiny directly after back.
     */
    public static final int jz_click_back_selector = 2131232273;
    public static final int jz_click_back_tiny_selector = 2131232274;
    public static final int jz_click_pause_selector = 2131232275;
    public static final int jz_click_play_selector = 2131232276;
    public static final int jz_click_replay_selector = 2131232277;
    public static final int jz_click_share_selector = 2131232278;
    public static final int jz_close_volume = 2131232279;
    public static final int jz_dialog_progress = 2131232280;
    public static final int jz_dialog_progress_bg = 2131232281;
    public static final int jz_enlarge = 2131232282;
    public static final int jz_forward_icon = 2131232283;
    public static final int jz_loading = 2131232284;
    public static final int jz_loading_bg = 2131232285;
    /**
     * Each normal and pressed pair in this stretch holds normal one below pressed. pause is
     * 2131232286 and 2131232287, play is 2131232288 and 2131232289, restart 2131232290 and
     * 2131232291, seek_thumb 2131232292 and 2131232293, share 2131232294 and 2131232295.
     */
    public static final int jz_pause_normal = 2131232286;
    public static final int jz_pause_pressed = 2131232287;
    public static final int jz_play_normal = 2131232288;
    public static final int jz_play_pressed = 2131232289;
    public static final int jz_restart_normal = 2131232290;
    public static final int jz_restart_pressed = 2131232291;
    public static final int jz_seek_thumb_normal = 2131232292;
    public static final int jz_seek_thumb_pressed = 2131232293;
    public static final int jz_share_normal = 2131232294;
    public static final int jz_share_pressed = 2131232295;
    public static final int jz_shrink = 2131232296;
    public static final int jz_title_bg = 2131232297;
    public static final int jz_volume_icon = 2131232298;
    public static final int jz_volume_progress_bg = 2131232299;
    /**
     * The alteza_dra_ entries start at 2131232324, after a jump from 2131232299
     * (jz_volume_progress_bg).
     */
    public static final int alteza_dra_anchor_country_bg = 2131232324;
    /**
     * alteza_dra_ and kvime_dra_ fields share one unbroken run of 280 values, from
     * alteza_dra_anchor_country_bg (2131232324) to alteza_dra_vip_price_bg_selector (2131232603).
     */
    public static final int alteza_dra_award_progress = 2131232325;
    public static final int alteza_dra_award_progress_bar = 2131232326;
    public static final int alteza_dra_balance_discount_bg = 2131232327;
    public static final int alteza_dra_bg_alertbutton_bottom = 2131232328;
    public static final int alteza_dra_bg_alertbutton_left = 2131232329;
    public static final int alteza_dra_bg_alertbutton_none = 2131232330;
    public static final int alteza_dra_bg_alertbutton_right = 2131232331;
    public static final int alteza_dra_bg_alertview_alert = 2131232332;
    public static final int alteza_dra_bg_anchor = 2131232333;
    /**
     * The bg_circle_ suffixes sort with digits before letters. So alteza_dra_bg_circle_884dff_20p
     * (2131232334) comes before bg_circle_black_40p (2131232335), and bg_circle_ff008e
     * (2131232336) before bg_circle_ff4d4d (2131232337).
     */
    public static final int alteza_dra_bg_circle_884dff_20p = 2131232334;
    public static final int alteza_dra_bg_circle_black_40p = 2131232335;
    public static final int alteza_dra_bg_circle_ff008e = 2131232336;
    public static final int alteza_dra_bg_circle_ff4d4d = 2131232337;
    /**
     * alteza_dra_bg_circle_white is 2131232338, and its _10p, _20p and _40p variants follow as
     * 2131232339 to 2131232341. The plain name sorts first because it is a prefix of the others.
     */
    public static final int alteza_dra_bg_circle_white = 2131232338;
    public static final int alteza_dra_bg_circle_white_10p = 2131232339;
    public static final int alteza_dra_bg_circle_white_20p = 2131232340;
    public static final int alteza_dra_bg_circle_white_40p = 2131232341;
    public static final int alteza_dra_bg_video_play_btm = 2131232342;
    public static final int alteza_dra_bg_video_play_top = 2131232343;
    public static final int alteza_dra_btm_btn_bg = 2131232344;
    public static final int alteza_dra_btn_disable_select = 2131232345;
    public static final int alteza_dra_btn_enable_select = 2131232346;
    public static final int alteza_dra_btn_lottery_start = 2131232347;
    public static final int alteza_dra_btn_select = 2131232348;
    public static final int alteza_dra_btn_send_msg = 2131232349;
    public static final int alteza_dra_chat_call_pick_up_animation = 2131232350;
    public static final int alteza_dra_chat_emoji_icon_seletor = 2131232351;
    public static final int alteza_dra_chat_play_voice_animation = 2131232352;
    public static final int alteza_dra_chat_play_voice_animation_other = 2131232353;
    public static final int alteza_dra_check_box_pay = 2131232354;
    public static final int alteza_dra_check_box_remind = 2131232355;
    public static final int alteza_dra_circle_progressbar = 2131232356;
    public static final int alteza_dra_coin_best_value_bg = 2131232357;
    /**
     * Because "btn" sorts before "button", the four common_btn fields (2131232358 to 2131232361)
     * all come before alteza_dra_common_button_effect (2131232362). The plain common_btn name
     * takes the lowest of the four.
     */
    public static final int alteza_dra_common_btn = 2131232358;
    public static final int alteza_dra_common_btn_disablel = 2131232359;
    public static final int alteza_dra_common_btn_normal = 2131232360;
    public static final int alteza_dra_common_btn_selected = 2131232361;
    public static final int alteza_dra_common_button_effect = 2131232362;
    /**
     * kvime_dra_ fields sit inside the alteza_dra_ run. Their values follow the text after the
     * first word, not the first word itself. kvime_dra_corners10dp_3aebff_00ccff is 2131232363,
     * right after alteza_dra_common_button_effect (2131232362), because "common" sorts before
     * "corners". It is followed by three more corners10dp fields, up to 2131232366.
     */
    public static final int kvime_dra_corners10dp_3aebff_00ccff = 2131232363;
    public static final int kvime_dra_corners10dp_f6f6fa = 2131232364;
    public static final int kvime_dra_corners10dp_ff4d4d = 2131232365;
    public static final int kvime_dra_corners10dp_graditen_ff4d4d_ff4dfb = 2131232366;
    /**
     * After the kvime_dra_corners10dp_ fields, the alteza_dra_corners12dp_ names begin at
     * 2131232367. Both prefixes then alternate by suffix. kvime_dra_corners12dp_3e3e4a_bottom
     * (2131232369) follows alteza_dra_corners12dp_303035 (2131232368) because '0' sorts before
     * 'e'.
     */
    public static final int alteza_dra_corners12dp_0dcc85 = 2131232367;
    public static final int alteza_dra_corners12dp_303035 = 2131232368;
    public static final int kvime_dra_corners12dp_3e3e4a_bottom = 2131232369;
    public static final int kvime_dra_corners12dp_3f3f4b = 2131232370;
    public static final int kvime_dra_corners12dp_5a5ada = 2131232371;
    public static final int kvime_dra_corners12dp_5a5ada_bottom = 2131232372;
    /**
     * kvime_dra_corners12dp_6d60ff (2131232373) sits right before alteza_dra_corners12dp_884dff
     * (2131232374), because '6' sorts before '8'. The choice of prefix plays no part in where a
     * field falls.
     */
    public static final int kvime_dra_corners12dp_6d60ff = 2131232373;
    /**
     * alteza_dra_corners12dp_884dff is 2131232374 and its _bottom form is 2131232375. A name and
     * its _bottom form are separate fields one apart, the same as kvime_dra_corners12dp_5a5ada and
     * its _bottom form at 2131232371 and 2131232372.
     */
    public static final int alteza_dra_corners12dp_884dff = 2131232374;
    public static final int alteza_dra_corners12dp_884dff_bottom = 2131232375;
    public static final int alteza_dra_corners12dp_black40 = 2131232376;
    public static final int alteza_dra_corners12dp_black80p = 2131232377;
    public static final int alteza_dra_corners12dp_common_bg = 2131232378;
    public static final int alteza_dra_corners12dp_e8148b = 2131232379;
    public static final int kvime_dra_corners12dp_f4b53f = 2131232380;
    public static final int kvime_dra_corners12dp_f6f6f6_bottom = 2131232381;
    public static final int kvime_dra_corners12dp_f6f6fa_bottom = 2131232382;
    public static final int alteza_dra_corners12dp_ff4dfb_bottom = 2131232383;
    public static final int alteza_dra_corners12dp_ff7839 = 2131232384;
    public static final int alteza_dra_corners12dp_ffa900 = 2131232385;
    public static final int alteza_dra_corners12dp_fff4dc = 2131232386;
    /**
     * "graded" sorts before "graditen", so kvime_dra_corners12dp_graded_de3ef7_0e74ef (2131232387)
     * comes before kvime_dra_corners12dp_graditen_3dffa2_ffed4d (2131232388). The two are separate
     * names with separate values.
     */
    public static final int kvime_dra_corners12dp_graded_de3ef7_0e74ef = 2131232387;
    public static final int kvime_dra_corners12dp_graditen_3dffa2_ffed4d = 2131232388;
    /**
     * The corners12dp_stroke_ fields sort by stroke width as text: 1dp, 1dp, 3dp, 4dp and so on,
     * from 2131232389 to 2131232396. The f6f6fa_white field at 2131232395 follows plain f6f6fa at
     * 2131232394.
     */
    public static final int kvime_dra_corners12dp_stroke_1dp_5a5ada = 2131232389;
    public static final int kvime_dra_corners12dp_stroke_1dp_f6f6fa = 2131232390;
    public static final int kvime_dra_corners12dp_stroke_3dp_09d2d3 = 2131232391;
    public static final int kvime_dra_corners12dp_stroke_4dp_3e3e4a = 2131232392;
    public static final int kvime_dra_corners12dp_stroke_4dp_884dff = 2131232393;
    public static final int kvime_dra_corners12dp_stroke_4dp_f6f6fa = 2131232394;
    public static final int kvime_dra_corners12dp_stroke_4dp_f6f6fa_white = 2131232395;
    public static final int kvime_dra_corners12dp_stroke_4dp_ff4d5b = 2131232396;
    public static final int alteza_dra_corners12dp_top_white = 2131232397;
    public static final int alteza_dra_corners12dp_white = 2131232398;
    public static final int alteza_dra_corners12dp_white10p = 2131232399;
    public static final int alteza_dra_corners13dp_0dcc85 = 2131232400;
    public static final int alteza_dra_corners13dp_back_40p = 2131232401;
    public static final int alteza_dra_corners13dp_ffa900 = 2131232402;
    public static final int alteza_dra_corners14dp_0dcccc = 2131232403;
    public static final int kvime_dra_corners14dp_f1f1f7 = 2131232404;
    public static final int alteza_dra_corners14dp_ffa900 = 2131232405;
    public static final int kvime_dra_corners14dp_graditen_f527e9_ff9700 = 2131232406;
    public static final int alteza_dra_corners14dp_white = 2131232407;
    public static final int alteza_dra_corners14dp_white_20p = 2131232408;
    public static final int alteza_dra_corners15dp_black80 = 2131232409;
    public static final int alteza_dra_corners16dp_161419 = 2131232410;
    public static final int alteza_dra_corners16dp_29292f = 2131232411;
    public static final int kvime_dra_corners16dp_2db26f = 2131232412;
    public static final int alteza_dra_corners16dp_7150f6 = 2131232413;
    public static final int kvime_dra_corners16dp_884dff_60p = 2131232414;
    public static final int alteza_dra_corners16dp_black20p = 2131232415;
    public static final int alteza_dra_corners16dp_black40p = 2131232416;
    public static final int alteza_dra_corners16dp_black60p = 2131232417;
    public static final int alteza_dra_corners16dp_black80p = 2131232418;
    public static final int alteza_dra_corners16dp_common_bg = 2131232419;
    public static final int alteza_dra_corners16dp_ededf5 = 2131232420;
    public static final int alteza_dra_corners16dp_ef255f_bottom = 2131232421;
    public static final int kvime_dra_corners16dp_f2f2f2 = 2131232422;
    public static final int kvime_dra_corners16dp_f6f6f6 = 2131232423;
    public static final int kvime_dra_corners16dp_ff3b7d = 2131232424;
    public static final int kvime_dra_corners16dp_ff4d4d = 2131232425;
    public static final int kvime_dra_corners16dp_ff4d80_bottom = 2131232426;
    public static final int alteza_dra_corners16dp_ff7839 = 2131232427;
    public static final int kvime_dra_corners16dp_graded_e4274e_df27e4 = 2131232428;
    public static final int kvime_dra_corners16dp_graded_ff4d4d_ff4dfb = 2131232429;
    public static final int alteza_dra_corners16dp_graditen_884dff = 2131232430;
    public static final int alteza_dra_corners16dp_stroke_1dp_efeff4 = 2131232431;
    public static final int kvime_dra_corners16dp_stroke_1dp_f2ecff = 2131232432;
    public static final int kvime_dra_corners16dp_stroke_2dp_f6f6fa = 2131232433;
    public static final int kvime_dra_corners16dp_stroke_2dp_ff4d5b = 2131232434;
    public static final int alteza_dra_corners16dp_stroke_2dp_white = 2131232435;
    public static final int alteza_dra_corners16dp_stroke_3dp_ff7839 = 2131232436;
    public static final int kvime_dra_corners16dp_stroke_4dp_f6f6fa = 2131232437;
    public static final int kvime_dra_corners16dp_stroke_4dp_ff4d5b = 2131232438;
    public static final int alteza_dra_corners16dp_stroke_4dp_ff5518 = 2131232439;
    public static final int alteza_dra_corners16dp_white = 2131232440;
    public static final int alteza_dra_corners16dp_white15p = 2131232441;
    public static final int alteza_dra_corners16dp_white_10p = 2131232442;
    public static final int alteza_dra_corners16dp_white_20p = 2131232443;
    public static final int kvime_dra_corners18dp_111120_20p = 2131232444;
    public static final int alteza_dra_corners18dp_5050d5 = 2131232445;
    public static final int alteza_dra_corners18dp_884dff = 2131232446;
    public static final int alteza_dra_corners18dp_black20p = 2131232447;
    public static final int alteza_dra_corners18dp_black40p = 2131232448;
    public static final int alteza_dra_corners18dp_black60p = 2131232449;
    public static final int kvime_dra_corners18dp_f6f6f6 = 2131232450;
    public static final int kvime_dra_corners18dp_f6f6fa = 2131232451;
    public static final int kvime_dra_corners18dp_f7f7fa10p = 2131232452;
    public static final int kvime_dra_corners18dp_stroke_1dp_c7c7c7 = 2131232453;
    public static final int kvime_dra_corners18dp_stroke_half1dp_c7c7c7 = 2131232454;
    public static final int alteza_dra_corners20dp_00ccff_left = 2131232455;
    public static final int alteza_dra_corners20dp_00ccff_right = 2131232456;
    public static final int alteza_dra_corners20dp_7150f6 = 2131232457;
    public static final int alteza_dra_corners20dp_common_bg = 2131232458;
    /**
     * alteza_dra_corners20dp_f6_except_left_bottom is 2131232459 and except_left_top is
     * 2131232460, because "bottom" sorts before "top".
     */
    public static final int alteza_dra_corners20dp_f6_except_left_bottom = 2131232459;
    public static final int alteza_dra_corners20dp_f6_except_left_top = 2131232460;
    public static final int alteza_dra_corners20dp_ff7839 = 2131232461;
    public static final int alteza_dra_corners20dp_ffcf23_except_right_bottom = 2131232462;
    public static final int alteza_dra_corners20dp_white = 2131232463;
    public static final int alteza_dra_corners20dp_white10p = 2131232464;
    public static final int alteza_dra_corners20dp_white15p = 2131232465;
    /**
     * The two except_ stroke_6d fields split by side: left_bottom is 2131232466 and right_bottom
     * is 2131232467.
     */
    public static final int alteza_dra_corners20dp_white_except_left_bottom_stroke_6d = 2131232466;
    public static final int alteza_dra_corners20dp_white_except_right_bottom_stroke_6d = 2131232467;
    public static final int alteza_dra_corners22dp_884dff = 2131232468;
    public static final int alteza_dra_corners22dp_black20p = 2131232469;
    public static final int alteza_dra_corners22dp_white = 2131232470;
    public static final int alteza_dra_corners22dp_white10p = 2131232471;
    public static final int alteza_dra_corners22dp_white15p = 2131232472;
    /**
     * kvime_dra_corners24dp_5a5ada (2131232473) comes before alteza_dra_corners24dp_60cfd1
     * (2131232474), because '5' sorts before '6'. The two prefixes stay mixed through the
     * corners24dp names.
     */
    public static final int kvime_dra_corners24dp_5a5ada = 2131232473;
    public static final int alteza_dra_corners24dp_60cfd1 = 2131232474;
    public static final int alteza_dra_corners24dp_884dff = 2131232475;
    public static final int alteza_dra_corners24dp_black20p = 2131232476;
    public static final int alteza_dra_corners24dp_black40p = 2131232477;
    public static final int alteza_dra_corners24dp_black5p = 2131232478;
    public static final int alteza_dra_corners24dp_black_stoke = 2131232479;
    public static final int kvime_dra_corners24dp_f5f5f9 = 2131232480;
    public static final int kvime_dra_corners24dp_f6f6fa = 2131232481;
    public static final int alteza_dra_corners24dp_f7fafa = 2131232482;
    public static final int kvime_dra_corners24dp_ffd422_ff9b12 = 2131232483;
    public static final int alteza_dra_corners24dp_ffe1a3 = 2131232484;
    public static final int kvime_dra_corners24dp_graditen_7a5ada_5a5da = 2131232485;
    public static final int kvime_dra_corners24dp_graditen_ff4d4d_ff4dfb = 2131232486;
    public static final int alteza_dra_corners24dp_graditen_ff5bfe_e42247 = 2131232487;
    public static final int kvime_dra_corners24dp_graditen_ffe6c1_fdc47d = 2131232488;
    public static final int alteza_dra_corners24dp_top_white = 2131232489;
    public static final int alteza_dra_corners24dp_top_white_10p = 2131232490;
    public static final int alteza_dra_corners24dp_white = 2131232491;
    public static final int alteza_dra_corners24dp_white_10p = 2131232492;
    public static final int alteza_dra_corners24dp_white_10p_bottom = 2131232493;
    public static final int alteza_dra_corners24dp_white_10p_top = 2131232494;
    public static final int alteza_dra_corners24dp_white_20p = 2131232495;
    /**
     * alteza_dra_corners25dp_6c (2131232496) is the only corners25dp field. It sits between the
     * last corners24dp field (2131232495) and the first corners28dp field (2131232497).
     */
    public static final int alteza_dra_corners25dp_6c = 2131232496;
    public static final int alteza_dra_corners28dp_00ccff = 2131232497;
    public static final int kvime_dra_corners28dp_5a5ada = 2131232498;
    public static final int kvime_dra_corners28dp_7a5ada_5a5ada = 2131232499;
    public static final int kvime_dra_corners28dp_ff4d4d = 2131232500;
    public static final int alteza_dra_corners28dp_ff4d80 = 2131232501;
    public static final int alteza_dra_corners28dp_ffe1a3 = 2131232502;
    public static final int alteza_dra_corners28dp_ffed80 = 2131232503;
    public static final int alteza_dra_corners28dp_white = 2131232504;
    public static final int kvime_dra_corners30dp_5a5ada = 2131232505;
    public static final int kvime_dra_corners30dp_5a5ada10_stroke_1dp_5a5ada = 2131232506;
    public static final int kvime_dra_corners30dp_stroke_1dp_5a5ada = 2131232507;
    public static final int alteza_dra_corners32dp_884dff = 2131232508;
    public static final int alteza_dra_corners32dp_black60 = 2131232509;
    public static final int alteza_dra_corners32dp_common_bg = 2131232510;
    public static final int kvime_dra_corners32dp_f6f6fa = 2131232511;
    public static final int kvime_dra_corners32dp_graditen_7a5ada_5a5da = 2131232512;
    public static final int alteza_dra_corners34dp_black20p = 2131232513;
    public static final int alteza_dra_corners36dp_7150f6 = 2131232514;
    public static final int kvime_dra_corners36dp_graditen_ffd422_ff9b12 = 2131232515;
    public static final int alteza_dra_corners36dp_white = 2131232516;
    /**
     * Corner numbers sort as text, not as numbers. alteza_dra_corners3dp_black20 is 2131232517,
     * after alteza_dra_corners36dp_white (2131232516), because '6' sorts before 'd'. The 4dp, 6dp
     * and 8dp fields then follow up to 2131232534, so a smaller corner number does not mean a
     * lower value.
     */
    public static final int alteza_dra_corners3dp_black20 = 2131232517;
    /**
     * kvime_dra_corners4dp_5a5ada (2131232518) begins the corners4dp group, followed by three
     * alteza_dra_corners4dp_ fields ending at 2131232521.
     */
    public static final int kvime_dra_corners4dp_5a5ada = 2131232518;
    public static final int alteza_dra_corners4dp_black40p = 2131232519;
    public static final int alteza_dra_corners4dp_e4_stroke = 2131232520;
    public static final int alteza_dra_corners4dp_end_white_20p = 2131232521;
    public static final int kvime_dra_corners6dp_f6f6f6 = 2131232522;
    public static final int alteza_dra_corners6dp_ff7220 = 2131232523;
    public static final int kvime_dra_corners6dp_stroke_1dp_f1c893 = 2131232524;
    public static final int alteza_dra_corners8dp_black40p = 2131232525;
    public static final int alteza_dra_corners8dp_black80p = 2131232526;
    public static final int alteza_dra_corners8dp_common_bg = 2131232527;
    public static final int kvime_dra_corners8dp_f6f6f6 = 2131232528;
    public static final int kvime_dra_corners8dp_f6f6fa = 2131232529;
    public static final int alteza_dra_corners8dp_ff7839 = 2131232530;
    public static final int kvime_dra_corners8dp_gradient_ff479d_ff6f25 = 2131232531;
    public static final int alteza_dra_corners8dp_white = 2131232532;
    public static final int alteza_dra_corners8dp_white10p = 2131232533;
    public static final int alteza_dra_corners8dp_white80p = 2131232534;
    /**
     * alteza_dra_corners_common_bg is 2131232535, after every corners with a number, because '_'
     * sorts after all digits. It comes before alteza_dra_cursor_primary_color (2131232536) because
     * "corners" sorts before "cursor".
     */
    public static final int alteza_dra_corners_common_bg = 2131232535;
    public static final int alteza_dra_cursor_primary_color = 2131232536;
    public static final int alteza_dra_dialog_vip_price_bg_selector = 2131232537;
    public static final int alteza_dra_divider_4dp = 2131232538;
    public static final int alteza_dra_divider_5dp = 2131232539;
    public static final int alteza_dra_dot_white = 2131232540;
    public static final int alteza_dra_feed_bar_selector = 2131232541;
    public static final int alteza_dra_feed_video_player_bottom_progress = 2131232542;
    /**
     * The gender fields alternate female and male, each with a _background_seletor form first:
     * female background 2131232543, female 2131232544, male background 2131232545, male
     * 2131232546.
     */
    public static final int alteza_dra_fill_gender_female_background_seletor = 2131232543;
    public static final int alteza_dra_fill_gender_female_seletor = 2131232544;
    public static final int alteza_dra_fill_gender_male_background_seletor = 2131232545;
    public static final int alteza_dra_fill_gender_male_seletor = 2131232546;
    /**
     * The seven getmembers_ selector fields run from 2131232547 to 2131232553. dialog_main and
     * dialog_super come before the plain main_round and round_ names, because "dialog" sorts
     * before "main" and "round".
     */
    public static final int alteza_dra_getmembers_dialog_main_round_selector = 2131232547;
    public static final int alteza_dra_getmembers_dialog_super_round_selector = 2131232548;
    public static final int alteza_dra_getmembers_main_round_selector = 2131232549;
    public static final int alteza_dra_getmembers_round_bottom_selector = 2131232550;
    public static final int alteza_dra_getmembers_round_selector = 2131232551;
    public static final int alteza_dra_getmembers_super_round_selector = 2131232552;
    public static final int alteza_dra_getmembers_title_round_selector = 2131232553;
    public static final int alteza_dra_gradient_can_vip_shape = 2131232554;
    /**
     * kvime_dra_gradient_ fields fall between alteza_dra_gradient_can_vip_shape (2131232554) and
     * alteza_dra_gradient_gender_female (2131232564). That is because "can" sorts before
     * "conners", "conners" before "ff4d4d", and "ff4d4d" before "gender". They hold 2131232555 to
     * 2131232563.
     */
    public static final int kvime_dra_gradient_conners16dp_dc31ff_6510ff = 2131232555;
    public static final int kvime_dra_gradient_conners18dp_ff4d4d_ff4dfb = 2131232556;
    public static final int kvime_dra_gradient_conners24dp_ce66ff_4e52ff = 2131232557;
    /**
     * The four conners28dp fields hold 2131232558 to 2131232561, ordered by their first
     * hex-looking suffix: dc31ff, ff4d4d, ffc091, ffdd8b.
     */
    public static final int kvime_dra_gradient_conners28dp_dc31ff_6510ff = 2131232558;
    public static final int kvime_dra_gradient_conners28dp_ff4d4d_ff4dfb = 2131232559;
    public static final int kvime_dra_gradient_conners28dp_ffc091_ffe9d9 = 2131232560;
    public static final int kvime_dra_gradient_conners28dp_ffdd8b_fff1bf = 2131232561;
    public static final int kvime_dra_gradient_conners32dp_ff4d4d_ff4dfb = 2131232562;
    public static final int kvime_dra_gradient_ff4d4d_ff4dfb = 2131232563;
    public static final int alteza_dra_gradient_gender_female = 2131232564;
    public static final int alteza_dra_gradient_gender_male = 2131232565;
    /**
     * Each vip_bg field is followed by its _c12dp partner, so vip_bgN is 2131232564 + 2N and its
     * partner is one higher. For N = 3 that gives 2131232570 for alteza_dra_gradient_vip_bg3 and
     * 2131232571 for its _c12dp form.
     */
    public static final int alteza_dra_gradient_vip_bg1 = 2131232566;
    public static final int alteza_dra_gradient_vip_bg1_c12dp = 2131232567;
    public static final int alteza_dra_gradient_vip_bg2 = 2131232568;
    public static final int alteza_dra_gradient_vip_bg2_c12dp = 2131232569;
    public static final int alteza_dra_gradient_vip_bg3 = 2131232570;
    public static final int alteza_dra_gradient_vip_bg3_c12dp = 2131232571;
    public static final int alteza_dra_gradient_vip_bg4 = 2131232572;
    public static final int alteza_dra_gradient_vip_bg4_c12dp = 2131232573;
    public static final int alteza_dra_home_bar_selector = 2131232574;
    public static final int alteza_dra_ic_camera_flash = 2131232575;
    public static final int alteza_dra_ic_phone_call_interval = 2131232576;
    /**
     * The three socket fields hold 2131232577 (connected), 2131232578 (connecting) and 2131232579
     * (disconnected). "connected" sorts before "connecting" because 'e' comes before 'i'.
     */
    public static final int alteza_dra_icon_socket_connected = 2131232577;
    public static final int alteza_dra_icon_socket_connecting = 2131232578;
    public static final int alteza_dra_icon_socket_disconnected = 2131232579;
    public static final int alteza_dra_image_preview_selected = 2131232580;
    public static final int alteza_dra_indicator_shape_bg = 2131232581;
    public static final int alteza_dra_layer_list_rating_bar = 2131232582;
    public static final int alteza_dra_match_bar_selector = 2131232583;
    public static final int alteza_dra_msg_bar_selector = 2131232584;
    public static final int alteza_dra_next_seletor = 2131232585;
    public static final int alteza_dra_panel_bg_white = 2131232586;
    public static final int alteza_dra_panel_gift_bg = 2131232587;
    public static final int alteza_dra_pay_handler_selector = 2131232588;
    public static final int alteza_dra_profile_bar_selector = 2131232589;
    public static final int alteza_dra_profile_tips_bg = 2131232590;
    public static final int alteza_dra_quick_login_view_bg = 2131232591;
    public static final int alteza_dra_recharge_first_bg = 2131232592;
    public static final int alteza_dra_ripple_bg_white = 2131232593;
    public static final int alteza_dra_selector_call_notify_pick_up = 2131232594;
    public static final int alteza_dra_selector_checkbox = 2131232595;
    public static final int alteza_dra_send_msg_selector = 2131232596;
    public static final int alteza_dra_start_bg_match_animation = 2131232597;
    public static final int alteza_dra_top_roundcorner_page_bg = 2131232598;
    public static final int alteza_dra_video_player_bottom_progress = 2131232599;
    public static final int alteza_dra_video_player_bottom_seek_progress = 2131232600;
    public static final int alteza_dra_video_player_bottom_seek_thumb = 2131232601;
    public static final int alteza_dra_vip_lifetime_bg_selector = 2131232602;
    public static final int alteza_dra_vip_price_bg_selector = 2131232603;
    /**
     * The alteza_drawable_ entries follow alteza_dra_ with no gap (2131232603, then 2131232604).
     * "dra_" sorts before "drawable_" because '_' comes before 'w'. The two prefixes name
     * different fields, and both must be used exactly as written.
     */
    public static final int alteza_drawable_adapter_busy_icon = 2131232604;
    /**
     * alteza_drawable_adapter_offline_icon is 2131232605. The adapter_busy, offline and online
     * fields are separate from the chat_adapter_ fields that share those endings, which hold
     * 2131232650 to 2131232652.
     */
    public static final int alteza_drawable_adapter_offline_icon = 2131232605;
    public static final int alteza_drawable_adapter_online_icon = 2131232606;
    public static final int alteza_drawable_ads_award_bg = 2131232607;
    public static final int alteza_drawable_ads_content_icon = 2131232608;
    public static final int alteza_drawable_ads_logo = 2131232609;
    public static final int alteza_drawable_anchor_vip_icon = 2131232610;
    public static final int alteza_drawable_app_unit_icon = 2131232611;
    public static final int alteza_drawable_appbar_camera_icon = 2131232612;
    public static final int alteza_drawable_appbar_lock_icon = 2131232613;
    public static final int alteza_drawable_appbar_normal_icon = 2131232614;
    public static final int alteza_drawable_appbar_video_icon = 2131232615;
    public static final int alteza_drawable_arrow_down = 2131232616;
    /**
     * Starting from award_bt_bg at 2131232617, the award_ fields run to award_recharge_icon at
     * 2131232621, sorted by the word after award_: bt, call, info, main, recharge.
     */
    public static final int alteza_drawable_award_bt_bg = 2131232617;
    public static final int alteza_drawable_award_call_icon = 2131232618;
    public static final int alteza_drawable_award_info_oncall_icon = 2131232619;
    public static final int alteza_drawable_award_main_pg_icon = 2131232620;
    public static final int alteza_drawable_award_recharge_icon = 2131232621;
    public static final int alteza_drawable_balance_bg = 2131232622;
    public static final int alteza_drawable_balance_first_price_bg = 2131232623;
    public static final int alteza_drawable_balance_first_recharge_bg = 2131232624;
    public static final int alteza_drawable_balance_icon = 2131232625;
    public static final int alteza_drawable_balance_max_bg = 2131232626;
    public static final int alteza_drawable_balance_me_bg = 2131232627;
    public static final int alteza_drawable_bg_chat_oppoze_card_follower = 2131232628;
    public static final int alteza_drawable_bg_experience_card = 2131232629;
    public static final int alteza_drawable_bg_gift_item_big = 2131232630;
    public static final int alteza_drawable_bg_gift_item_middle = 2131232631;
    public static final int alteza_drawable_bg_gift_item_normal = 2131232632;
    public static final int alteza_drawable_bg_gift_selected = 2131232633;
    public static final int alteza_drawable_bg_hangup_confirm = 2131232634;
    public static final int alteza_drawable_bg_page_common_fuzzy = 2131232635;
    public static final int alteza_drawable_bg_splash = 2131232636;
    public static final int alteza_drawable_bg_start_match = 2131232637;
    public static final int alteza_drawable_bg_start_match_btn = 2131232638;
    public static final int alteza_drawable_btn_selected = 2131232639;
    public static final int alteza_drawable_btn_unselected = 2131232640;
    public static final int alteza_drawable_call_vip_call_bg = 2131232641;
    /**
     * alteza_drawable_charge_coin_discount_bg (2131232642) comes before
     * alteza_drawable_charge_coins_icon (2131232643), because '_' sorts before 's' after
     * "charge_coin".
     */
    public static final int alteza_drawable_charge_coin_discount_bg = 2131232642;
    public static final int alteza_drawable_charge_coins_icon = 2131232643;
    /**
     * The unnumbered alteza_drawable_charge_coins_icon is 2131232643, and icon1 to icon5 follow as
     * 2131232644 to 2131232648. So iconN = 2131232643 + N here, for example icon3 = 2131232646.
     * That sum stays true only while no new name sorts between these entries.
     */
    public static final int alteza_drawable_charge_coins_icon1 = 2131232644;
    public static final int alteza_drawable_charge_coins_icon2 = 2131232645;
    public static final int alteza_drawable_charge_coins_icon3 = 2131232646;
    public static final int alteza_drawable_charge_coins_icon4 = 2131232647;
    public static final int alteza_drawable_charge_coins_icon5 = 2131232648;
    /**
     * alteza_drawable_charge_discount_bg is 2131232649, directly after charge_coins_icon5
     * (2131232648). "coins" sorts before "discount".
     */
    public static final int alteza_drawable_charge_discount_bg = 2131232649;
    /**
     * The chat_adapter_ busy, offline and online fields are 2131232650, 2131232651 and 2131232652.
     * They are separate from the adapter_ fields with the same endings at 2131232604 to
     * 2131232606.
     */
    public static final int alteza_drawable_chat_adapter_busy_icon = 2131232650;
    public static final int alteza_drawable_chat_adapter_offline_icon = 2131232651;
    public static final int alteza_drawable_chat_adapter_online_icon = 2131232652;
    public static final int alteza_drawable_chat_btn_play = 2131232653;
    public static final int alteza_drawable_chat_call_icon = 2131232654;
    /**
     * alteza_drawable_chat_emoji_icon is 2131232655 and chat_emoji_on_icon is 2131232656, because
     * "icon" sorts before "on".
     */
    public static final int alteza_drawable_chat_emoji_icon = 2131232655;
    public static final int alteza_drawable_chat_emoji_on_icon = 2131232656;
    public static final int alteza_drawable_chat_lock = 2131232657;
    public static final int alteza_drawable_chat_user_vip_icon = 2131232658;
    /**
     * alteza_drawable_checkbox_checked (2131232659) and alteza_drawable_checkbox_normal
     * (2131232660) are separate from the alteza_dra_check_box_ fields at 2131232354 and
     * 2131232355.
     */
    public static final int alteza_drawable_checkbox_checked = 2131232659;
    public static final int alteza_drawable_checkbox_normal = 2131232660;
    public static final int alteza_drawable_closed_x_icon = 2131232661;
    public static final int alteza_drawable_common_back_dark_icon = 2131232662;
    public static final int alteza_drawable_common_back_icon = 2131232663;
    public static final int alteza_drawable_common_closed_circle_icon = 2131232664;
    public static final int alteza_drawable_cover_vip_collect_bg = 2131232665;
    public static final int alteza_drawable_curve_indictor_icon = 2131232666;
    public static final int alteza_drawable_custom_service_icon = 2131232667;
    public static final int alteza_drawable_defalut_user_icon = 2131232668;
    public static final int alteza_drawable_default_check = 2131232669;
    public static final int alteza_drawable_default_error = 2131232670;
    public static final int alteza_drawable_dialog_closed_icon = 2131232671;
    /**
     * alteza_drawable_dialog_super_vip__lifttime_icon (2131232672) comes before
     * alteza_drawable_dialog_super_vip_icon (2131232673). After "vip_", the second '_' sorts
     * before 'i'. The name must be used with the double underscore as it stands.
     */
    public static final int alteza_drawable_dialog_super_vip__lifttime_icon = 2131232672;
    public static final int alteza_drawable_dialog_super_vip_icon = 2131232673;
    public static final int alteza_drawable_dialog_vip_bg = 2131232674;
    public static final int alteza_drawable_discover_dot_seleted = 2131232675;
    public static final int alteza_drawable_disturb_icon = 2131232676;
    public static final int alteza_drawable_drawer_shadow = 2131232677;
    public static final int alteza_drawable_edit_head_icon = 2131232678;
    public static final int alteza_drawable_empty_photo = 2131232679;
    public static final int alteza_drawable_error_tips_icon = 2131232680;
    public static final int alteza_drawable_experience_card_stamp = 2131232681;
    public static final int alteza_drawable_facebook_login_icon = 2131232682;
    public static final int alteza_drawable_feed_bg_preview = 2131232683;
    public static final int alteza_drawable_feed_close = 2131232684;
    public static final int alteza_drawable_feed_flag_video = 2131232685;
    public static final int alteza_drawable_feed_gift = 2131232686;
    public static final int alteza_drawable_feed_gift_btm = 2131232687;
    public static final int alteza_drawable_feed_lock_img = 2131232688;
    public static final int alteza_drawable_feed_lock_video = 2131232689;
    public static final int alteza_drawable_feed_media_lock = 2131232690;
    public static final int alteza_drawable_feed_msg = 2131232691;
    public static final int alteza_drawable_feed_msg_btm = 2131232692;
    public static final int alteza_drawable_feed_normal_icon = 2131232693;
    public static final int alteza_drawable_feed_phone_call = 2131232694;
    public static final int alteza_drawable_feed_phone_call_btm = 2131232695;
    public static final int alteza_drawable_feed_report_icon = 2131232696;
    public static final int alteza_drawable_feed_selected_icon = 2131232697;
    public static final int alteza_drawable_feed_sent_gift_bg = 2131232698;
    public static final int alteza_drawable_feed_video_call = 2131232699;
    public static final int alteza_drawable_feed_video_flag = 2131232700;
    /**
     * alteza_drawable_feed_video_pause is 2131232701 and feed_video_play is 2131232702. Both are
     * separate from alteza_drawable_video_pause_icon and alteza_drawable_video_play_icon further
     * down, at 2131232953 and 2131232955.
     */
    public static final int alteza_drawable_feed_video_pause = 2131232701;
    public static final int alteza_drawable_feed_video_play = 2131232702;
    public static final int alteza_drawable_feed_video_seek_handle = 2131232703;
    public static final int alteza_drawable_fill_camera_icon = 2131232704;
    /**
     * The fill_gender_ fields put each selected name one below its _unseleted_ form: female
     * 2131232705 and 2131232706, male 2131232707 and 2131232708. The tips icon closes the group at
     * 2131232709.
     */
    public static final int alteza_drawable_fill_gender_female_icon = 2131232705;
    public static final int alteza_drawable_fill_gender_female_unseleted_icon = 2131232706;
    public static final int alteza_drawable_fill_gender_male_icon = 2131232707;
    public static final int alteza_drawable_fill_gender_male_unseleted_icon = 2131232708;
    public static final int alteza_drawable_fill_gender_tips_icon = 2131232709;
    public static final int alteza_drawable_first_charge_float_content_bg = 2131232710;
    public static final int alteza_drawable_first_charge_float_count_down_bg = 2131232711;
    public static final int alteza_drawable_first_charge_float_img = 2131232712;
    public static final int alteza_drawable_first_charge_float_option_bg = 2131232713;
    public static final int alteza_drawable_first_price_bg = 2131232714;
    public static final int alteza_drawable_first_tips_bg = 2131232715;
    public static final int alteza_drawable_free_video_card_dialog_bg = 2131232716;
    public static final int alteza_drawable_get_award_detail_bg = 2131232717;
    public static final int alteza_drawable_get_award_detail_main_bg = 2131232718;
    public static final int alteza_drawable_get_vip_top_bg = 2131232719;
    public static final int alteza_drawable_golbal_icon = 2131232720;
    public static final int alteza_drawable_gold_award_bg = 2131232721;
    public static final int alteza_drawable_gold_award_icon = 2131232722;
    public static final int alteza_drawable_google_login_icon = 2131232723;
    public static final int alteza_drawable_green_dialog_bg = 2131232724;
    public static final int alteza_drawable_ic_alert_view_title = 2131232725;
    public static final int alteza_drawable_ic_arrow_down = 2131232726;
    public static final int alteza_drawable_ic_arrow_right = 2131232727;
    public static final int alteza_drawable_ic_at_user_selector_handle = 2131232728;
    public static final int alteza_drawable_ic_attention = 2131232729;
    public static final int alteza_drawable_ic_audio_open = 2131232730;
    public static final int alteza_drawable_ic_btn_retake = 2131232731;
    public static final int alteza_drawable_ic_btn_save = 2131232732;
    /**
     * The camera flash fields follow name order: closed is 2131232733 and opened is 2131232734.
     * The alteza_dra_ic_camera_flash field is separate, at 2131232575.
     */
    public static final int alteza_drawable_ic_camera_flash_closed = 2131232733;
    public static final int alteza_drawable_ic_camera_flash_opened = 2131232734;
    public static final int alteza_drawable_ic_camera_record_play = 2131232735;
    public static final int alteza_drawable_ic_camera_switch = 2131232736;
    public static final int alteza_drawable_ic_chat_detail_back = 2131232737;
    public static final int alteza_drawable_ic_chat_detail_call_oppize = 2131232738;
    public static final int alteza_drawable_ic_chat_detail_call_self = 2131232739;
    public static final int alteza_drawable_ic_chat_detail_fan_count = 2131232740;
    public static final int alteza_drawable_ic_chat_detail_more = 2131232741;
    /**
     * The three chat_detail_status_ fields hold busy 2131232742, offline 2131232743 and online
     * 2131232744, the same order as the adapter_ fields.
     */
    public static final int alteza_drawable_ic_chat_detail_status_busy = 2131232742;
    public static final int alteza_drawable_ic_chat_detail_status_offline = 2131232743;
    public static final int alteza_drawable_ic_chat_detail_status_online = 2131232744;
    public static final int alteza_drawable_ic_chat_detail_tool_call_video = 2131232745;
    public static final int alteza_drawable_ic_chat_detail_tool_call_voice = 2131232746;
    public static final int alteza_drawable_ic_chat_detail_tool_camera = 2131232747;
    public static final int alteza_drawable_ic_chat_detail_tool_gallery = 2131232748;
    public static final int alteza_drawable_ic_chat_detail_tool_gift = 2131232749;
    public static final int alteza_drawable_ic_chat_detail_vip = 2131232750;
    /**
     * The chat gift heart fields go from 1 to 4 with no padding needed. heart_N is 2131232750 + N,
     * so heart_4 is 2131232754.
     */
    public static final int alteza_drawable_ic_chat_gift_float_heart_1 = 2131232751;
    public static final int alteza_drawable_ic_chat_gift_float_heart_2 = 2131232752;
    public static final int alteza_drawable_ic_chat_gift_float_heart_3 = 2131232753;
    public static final int alteza_drawable_ic_chat_gift_float_heart_4 = 2131232754;
    public static final int alteza_drawable_ic_close_image_picker = 2131232755;
    public static final int alteza_drawable_ic_close_page_white = 2131232756;
    public static final int alteza_drawable_ic_close_video_camera = 2131232757;
    public static final int alteza_drawable_ic_close_video_preview = 2131232758;
    public static final int alteza_drawable_ic_close_voice_room_setting = 2131232759;
    public static final int alteza_drawable_ic_coin_lightning_icon = 2131232760;
    public static final int alteza_drawable_ic_confirm_media = 2131232761;
    public static final int alteza_drawable_ic_custom_services = 2131232762;
    public static final int alteza_drawable_ic_earnings_bg = 2131232763;
    public static final int alteza_drawable_ic_edit_password_hidden = 2131232764;
    public static final int alteza_drawable_ic_empty_common = 2131232765;
    public static final int alteza_drawable_ic_empty_network = 2131232766;
    public static final int alteza_drawable_ic_feed_sel_camera = 2131232767;
    public static final int alteza_drawable_ic_feed_sel_no_permission = 2131232768;
    public static final int alteza_drawable_ic_gender_female_white = 2131232769;
    public static final int alteza_drawable_ic_gender_male_white = 2131232770;
    /**
     * alteza_drawable_ic_gift_64_64 (2131232771) sorts before ic_gift_panel_gold_coin
     * (2131232772), because '6' sorts before 'p'.
     */
    public static final int alteza_drawable_ic_gift_64_64 = 2131232771;
    public static final int alteza_drawable_ic_gift_panel_gold_coin = 2131232772;
    public static final int alteza_drawable_ic_gift_panel_item_coin = 2131232773;
    public static final int alteza_drawable_ic_induce_video_charge = 2131232774;
    public static final int alteza_drawable_ic_logo = 2131232775;
    public static final int alteza_drawable_ic_match_connecting_point = 2131232776;
    public static final int alteza_drawable_ic_match_lightning = 2131232777;
    public static final int alteza_drawable_ic_notification = 2131232778;
    public static final int alteza_drawable_ic_page_back = 2131232779;
    public static final int alteza_drawable_ic_page_back_image_preview = 2131232780;
    public static final int alteza_drawable_ic_page_back_white = 2131232781;
    public static final int alteza_drawable_ic_page_back_white_page = 2131232782;
    /**
     * The ic_pay_ and ic_remind_ pairs put checked one below unchecked: ic_pay_checked 2131232783,
     * ic_pay_unchecked 2131232784, ic_remind_checked 2131232788, ic_remind_unchecked 2131232789.
     */
    public static final int alteza_drawable_ic_pay_checked = 2131232783;
    public static final int alteza_drawable_ic_pay_unchecked = 2131232784;
    public static final int alteza_drawable_ic_profile_follow = 2131232785;
    public static final int alteza_drawable_ic_rating_star_background = 2131232786;
    public static final int alteza_drawable_ic_rating_star_progress = 2131232787;
    public static final int alteza_drawable_ic_remind_checked = 2131232788;
    public static final int alteza_drawable_ic_remind_unchecked = 2131232789;
    public static final int alteza_drawable_ic_rule_item = 2131232790;
    public static final int alteza_drawable_ic_share_38_38 = 2131232791;
    public static final int alteza_drawable_ic_system_notify = 2131232792;
    public static final int alteza_drawable_ic_userlogin_logo = 2131232793;
    public static final int alteza_drawable_ic_video_player_btm_pause = 2131232794;
    public static final int alteza_drawable_ic_video_player_btm_start = 2131232795;
    public static final int alteza_drawable_ic_vip_chat = 2131232796;
    /**
     * alteza_drawable_ic_vip_crown is 2131232797 and ic_vip_crown_112 is 2131232798. The plain
     * name comes first because it is a prefix of the other.
     */
    public static final int alteza_drawable_ic_vip_crown = 2131232797;
    public static final int alteza_drawable_ic_vip_crown_112 = 2131232798;
    public static final int alteza_drawable_ic_vip_images = 2131232799;
    public static final int alteza_drawable_ic_vip_region = 2131232800;
    public static final int alteza_drawable_ic_voice = 2131232801;
    public static final int alteza_drawable_ic_voice_room_float_cloase = 2131232802;
    public static final int alteza_drawable_ic_voice_room_send_gift = 2131232803;
    public static final int alteza_drawable_im_icon = 2131232804;
    public static final int alteza_drawable_im_selected_icon = 2131232805;
    public static final int alteza_drawable_indicator_vip_icon = 2131232806;
    public static final int alteza_drawable_login_checked_icon = 2131232807;
    public static final int alteza_drawable_login_quick_icon = 2131232808;
    public static final int alteza_drawable_lottery_body_bg = 2131232809;
    public static final int alteza_drawable_lottery_body_decoration1 = 2131232810;
    public static final int alteza_drawable_lottery_body_decoration2 = 2131232811;
    public static final int alteza_drawable_lottery_charge_coins = 2131232812;
    public static final int alteza_drawable_lottery_charge_lottery = 2131232813;
    public static final int alteza_drawable_lottery_charge_plus = 2131232814;
    public static final int alteza_drawable_lottery_close = 2131232815;
    public static final int alteza_drawable_lottery_content_bg = 2131232816;
    /**
     * alteza_drawable_lottery_floating_bg is 2131232817, just before its numbered animation
     * frames, which start at 2131232818.
     */
    public static final int alteza_drawable_lottery_floating_bg = 2131232817;
    /**
     * The frame suffixes are not padded, so 1, 10, 11 and 12 come before 2. Frame 1 is 2131232818,
     * and frames 10 to 12 are 2131232809 + N, so frame 12 is 2131232821. Frames 2 to 9 are
     * 2131232820 + N, so frame 5 is 2131232825. Adding a frame number to the frame 1 value does
     * not give the right field.
     */
    public static final int alteza_drawable_lottery_floating_bg_animation_1 = 2131232818;
    public static final int alteza_drawable_lottery_floating_bg_animation_10 = 2131232819;
    public static final int alteza_drawable_lottery_floating_bg_animation_11 = 2131232820;
    public static final int alteza_drawable_lottery_floating_bg_animation_12 = 2131232821;
    /**
     * alteza_drawable_lottery_floating_bg_animation_2 holds 2131232822, which is four above frame
     * 1 rather than one, because frames 10, 11 and 12 sit in between.
     */
    public static final int alteza_drawable_lottery_floating_bg_animation_2 = 2131232822;
    public static final int alteza_drawable_lottery_floating_bg_animation_3 = 2131232823;
    public static final int alteza_drawable_lottery_floating_bg_animation_4 = 2131232824;
    public static final int alteza_drawable_lottery_floating_bg_animation_5 = 2131232825;
    public static final int alteza_drawable_lottery_floating_bg_animation_6 = 2131232826;
    public static final int alteza_drawable_lottery_floating_bg_animation_7 = 2131232827;
    public static final int alteza_drawable_lottery_floating_bg_animation_8 = 2131232828;
    public static final int alteza_drawable_lottery_floating_bg_animation_9 = 2131232829;
    public static final int alteza_drawable_lottery_floating_text = 2131232830;
    public static final int alteza_drawable_lottery_head = 2131232831;
    public static final int alteza_drawable_lottery_head_bg = 2131232832;
    /**
     * The lottery head star fields follow their number: starN is 2131232832 + N, so star3 is
     * 2131232835. They come after lottery_head (2131232831) and lottery_head_bg (2131232832).
     */
    public static final int alteza_drawable_lottery_head_star1 = 2131232833;
    public static final int alteza_drawable_lottery_head_star2 = 2131232834;
    public static final int alteza_drawable_lottery_head_star3 = 2131232835;
    public static final int alteza_drawable_lottery_head_star4 = 2131232836;
    public static final int alteza_drawable_lottery_prize_item_bg = 2131232837;
    public static final int alteza_drawable_lottery_prize_item_bg_selected = 2131232838;
    public static final int alteza_drawable_lottery_prize_phone = 2131232839;
    /**
     * alteza_drawable_lottery_prize_phone_bg_normle (2131232840) and
     * lottery_prize_phone_bg_selected (2131232841) follow lottery_prize_phone (2131232839). The
     * names must be used as they stand.
     */
    public static final int alteza_drawable_lottery_prize_phone_bg_normle = 2131232840;
    public static final int alteza_drawable_lottery_prize_phone_bg_selected = 2131232841;
    public static final int alteza_drawable_lottery_result_bg = 2131232842;
    public static final int alteza_drawable_lottery_start_normle = 2131232843;
    public static final int alteza_drawable_lottery_start_pressed = 2131232844;
    public static final int alteza_drawable_match_tap_normal_icon = 2131232845;
    public static final int alteza_drawable_match_tap_seleted_icon = 2131232846;
    public static final int alteza_drawable_mb_msg_icon = 2131232847;
    public static final int alteza_drawable_membership_icon = 2131232848;
    public static final int alteza_drawable_membership_top_bg = 2131232849;
    public static final int alteza_drawable_message_ads_logo = 2131232850;
    public static final int alteza_drawable_more_trans_icon = 2131232851;
    public static final int alteza_drawable_msg_sendding_icon = 2131232852;
    public static final int alteza_drawable_msg_sending_status_failed = 2131232853;
    public static final int alteza_drawable_msg_sending_status_icon = 2131232854;
    public static final int alteza_drawable_online_call_icon = 2131232855;
    public static final int alteza_drawable_pay_btn_bg = 2131232856;
    public static final int alteza_drawable_pay_coin_bg = 2131232857;
    public static final int alteza_drawable_pay_coin_icon = 2131232858;
    public static final int alteza_drawable_pay_top_coin_bg = 2131232859;
    public static final int alteza_drawable_pay_top_vip_bg = 2131232860;
    public static final int alteza_drawable_pay_vip_bg = 2131232861;
    public static final int alteza_drawable_pay_vip_icon = 2131232862;
    /**
     * The pick_up_ suffixes are zero-padded, so name order matches frame order. pick_up_NN is
     * 2131232862 + NN, so pick_up_09 is 2131232871 and pick_up_17 is 2131232879.
     */
    public static final int alteza_drawable_pick_up_01 = 2131232863;
    public static final int alteza_drawable_pick_up_02 = 2131232864;
    public static final int alteza_drawable_pick_up_03 = 2131232865;
    public static final int alteza_drawable_pick_up_04 = 2131232866;
    public static final int alteza_drawable_pick_up_05 = 2131232867;
    public static final int alteza_drawable_pick_up_06 = 2131232868;
    public static final int alteza_drawable_pick_up_07 = 2131232869;
    public static final int alteza_drawable_pick_up_08 = 2131232870;
    public static final int alteza_drawable_pick_up_09 = 2131232871;
    public static final int alteza_drawable_pick_up_10 = 2131232872;
    public static final int alteza_drawable_pick_up_11 = 2131232873;
    public static final int alteza_drawable_pick_up_12 = 2131232874;
    public static final int alteza_drawable_pick_up_13 = 2131232875;
    public static final int alteza_drawable_pick_up_14 = 2131232876;
    public static final int alteza_drawable_pick_up_15 = 2131232877;
    public static final int alteza_drawable_pick_up_16 = 2131232878;
    public static final int alteza_drawable_pick_up_17 = 2131232879;
    public static final int alteza_drawable_profile_ads_arrow_icon = 2131232880;
    public static final int alteza_drawable_profile_arrow_right_icon = 2131232881;
    public static final int alteza_drawable_profile_balance_bg = 2131232882;
    public static final int alteza_drawable_profile_balance_icon = 2131232883;
    public static final int alteza_drawable_profile_btm_bg = 2131232884;
    public static final int alteza_drawable_profile_call_icon = 2131232885;
    public static final int alteza_drawable_profile_camera_icon = 2131232886;
    public static final int alteza_drawable_profile_closed_icon = 2131232887;
    public static final int alteza_drawable_profile_coins_icon = 2131232888;
    public static final int alteza_drawable_profile_defalut_bg = 2131232889;
    public static final int alteza_drawable_profile_earning_icon = 2131232890;
    public static final int alteza_drawable_profile_edit_icon = 2131232891;
    public static final int alteza_drawable_profile_follow_add_icon = 2131232892;
    public static final int alteza_drawable_profile_follow_icon = 2131232893;
    public static final int alteza_drawable_profile_followed_icon = 2131232894;
    public static final int alteza_drawable_profile_fragment_background = 2131232895;
    public static final int alteza_drawable_profile_getmembers_icon = 2131232896;
    public static final int alteza_drawable_profile_gift_icon = 2131232897;
    public static final int alteza_drawable_profile_icon = 2131232898;
    /**
     * Each profile_icon_ b and w pair puts b one below w: back is 2131232899 and 2131232900, more
     * is 2131232901 and 2131232902, share is 2131232903 and 2131232904.
     */
    public static final int alteza_drawable_profile_icon_back_b = 2131232899;
    public static final int alteza_drawable_profile_icon_back_w = 2131232900;
    public static final int alteza_drawable_profile_icon_more_b = 2131232901;
    public static final int alteza_drawable_profile_icon_more_w = 2131232902;
    public static final int alteza_drawable_profile_icon_share_b = 2131232903;
    public static final int alteza_drawable_profile_icon_share_w = 2131232904;
    public static final int alteza_drawable_profile_like_icon = 2131232905;
    public static final int alteza_drawable_profile_menu_arrow_icon = 2131232906;
    public static final int alteza_drawable_profile_msg_icon = 2131232907;
    public static final int alteza_drawable_profile_photo_lock_bg = 2131232908;
    public static final int alteza_drawable_profile_photo_wall_lock_icon = 2131232909;
    public static final int alteza_drawable_profile_play_icon = 2131232910;
    public static final int alteza_drawable_profile_selected_icon = 2131232911;
    public static final int alteza_drawable_profile_setting_icon = 2131232912;
    /**
     * alteza_drawable_profile_star_empty_icon (2131232913) comes before
     * alteza_drawable_profile_star_icon (2131232914), because 'e' sorts before 'i'.
     */
    public static final int alteza_drawable_profile_star_empty_icon = 2131232913;
    public static final int alteza_drawable_profile_star_icon = 2131232914;
    public static final int alteza_drawable_profile_top_bg = 2131232915;
    public static final int alteza_drawable_profile_vip_exp_background = 2131232916;
    public static final int alteza_drawable_profile_vip_icon = 2131232917;
    public static final int alteza_drawable_profile_vip_logo = 2131232918;
    public static final int alteza_drawable_profile_wlm_icon = 2131232919;
    /**
     * alteza_drawable_profilefragment_vip_icon (2131232920) comes after every profile_ field,
     * because '_' sorts before 'f'. It is a separate field from alteza_drawable_profile_vip_icon
     * (2131232917).
     */
    public static final int alteza_drawable_profilefragment_vip_icon = 2131232920;
    public static final int alteza_drawable_prompt_bg = 2131232921;
    public static final int alteza_drawable_prompt_first_plus_icon = 2131232922;
    public static final int alteza_drawable_prompt_recharge_bg = 2131232923;
    public static final int alteza_drawable_prompt_recharge_title_icon = 2131232924;
    public static final int alteza_drawable_prompt_top_icon = 2131232925;
    public static final int alteza_drawable_rate_bg = 2131232926;
    public static final int alteza_drawable_rate_star_normal = 2131232927;
    public static final int alteza_drawable_rate_star_seleted = 2131232928;
    public static final int alteza_drawable_recharge_common_icon = 2131232929;
    public static final int alteza_drawable_recharge_first_bg = 2131232930;
    public static final int alteza_drawable_recharge_first_icon = 2131232931;
    public static final int alteza_drawable_recharge_round_icon = 2131232932;
    public static final int alteza_drawable_recoder_voice_icon = 2131232933;
    public static final int alteza_drawable_red_tips = 2131232934;
    public static final int alteza_drawable_search_icon = 2131232935;
    public static final int alteza_drawable_select_photo_down = 2131232936;
    public static final int alteza_drawable_select_photo_up = 2131232937;
    public static final int alteza_drawable_send_msg_normal_icon = 2131232938;
    public static final int alteza_drawable_send_msg_seleted_icon = 2131232939;
    public static final int alteza_drawable_share_link_default_icon = 2131232940;
    public static final int alteza_drawable_super_vip_bg = 2131232941;
    public static final int alteza_drawable_super_vip_dialog_bg = 2131232942;
    public static final int alteza_drawable_super_vip_icon = 2131232943;
    public static final int alteza_drawable_super_vip_lift_icon = 2131232944;
    public static final int alteza_drawable_super_vip_seleted_bg = 2131232945;
    public static final int alteza_drawable_take_it_bg = 2131232946;
    public static final int alteza_drawable_text_indicator_down = 2131232947;
    public static final int alteza_drawable_text_indicator_up = 2131232948;
    public static final int alteza_drawable_toolbar_back_icon = 2131232949;
    public static final int alteza_drawable_toolbar_vip_icon = 2131232950;
    public static final int alteza_drawable_user_vip_icon = 2131232951;
    public static final int alteza_drawable_video_closed_icon = 2131232952;
    public static final int alteza_drawable_video_pause_icon = 2131232953;
    /**
     * alteza_drawable_video_play (2131232954) and alteza_drawable_video_play_icon (2131232955) are
     * separate fields one apart.
     */
    public static final int alteza_drawable_video_play = 2131232954;
    public static final int alteza_drawable_video_play_icon = 2131232955;
    public static final int alteza_drawable_videochat_tap_normal_icon = 2131232956;
    public static final int alteza_drawable_videochat_tap_selected_icon = 2131232957;
    public static final int alteza_drawable_vip_bg = 2131232958;
    public static final int alteza_drawable_vip_bg_anchor = 2131232959;
    public static final int alteza_drawable_vip_confirm_bg = 2131232960;
    public static final int alteza_drawable_vip_discount_bg = 2131232961;
    public static final int alteza_drawable_vip_dot_normal = 2131232962;
    public static final int alteza_drawable_vip_dot_white_seleted = 2131232963;
    /**
     * The vip head icon fields go from 1 to 4: iconN is 2131232963 + N, so icon2 is 2131232965.
     */
    public static final int alteza_drawable_vip_head_icon1 = 2131232964;
    public static final int alteza_drawable_vip_head_icon2 = 2131232965;
    public static final int alteza_drawable_vip_head_icon3 = 2131232966;
    public static final int alteza_drawable_vip_head_icon4 = 2131232967;
    public static final int alteza_drawable_vip_item_normal_bg = 2131232968;
    public static final int alteza_drawable_vip_item_seleted_bg = 2131232969;
    public static final int alteza_drawable_vip_lifetime_bg = 2131232970;
    public static final int alteza_drawable_vip_lifetime_seleted_bg = 2131232971;
    /**
     * The vip logo fields go the same way: logoN is 2131232971 + N, so logo4 is 2131232975.
     */
    public static final int alteza_drawable_vip_logo1 = 2131232972;
    public static final int alteza_drawable_vip_logo2 = 2131232973;
    public static final int alteza_drawable_vip_logo3 = 2131232974;
    public static final int alteza_drawable_vip_logo4 = 2131232975;
    public static final int alteza_drawable_vip_open_more = 2131232976;
    public static final int alteza_drawable_vip_top_bg = 2131232977;
    /**
     * The who_lkes_me fields also count from 1: meN is 2131232977 + N, so who_lkes_me3 is
     * 2131232980. The names must be used as they stand.
     */
    public static final int alteza_drawable_who_lkes_me1 = 2131232978;
    public static final int alteza_drawable_who_lkes_me2 = 2131232979;
    public static final int alteza_drawable_who_lkes_me3 = 2131232980;
    public static final int alteza_drawable_who_lkes_me4 = 2131232981;
    public static final int alteza_drawable_yandex_login_icon = 2131232982;
    /**
     * The alteza_svg_ fields follow the last alteza_drawable_ field (2131232982) with no jump,
     * because "drawable" sorts before "svg". They form a run of 16 values, from 2131232983 to
     * 2131232998.
     */
    public static final int alteza_svg_chat_voice_play_1 = 2131232983;
    public static final int alteza_svg_chat_voice_play_1_other = 2131232984;
    public static final int alteza_svg_chat_voice_play_2 = 2131232985;
    public static final int alteza_svg_chat_voice_play_2_other = 2131232986;
    /**
     * Each voice-play field is followed by its variants in name order. play_3 is 2131232987,
     * play_3_normal 2131232988, play_3_other 2131232989 and play_3_other_normal 2131232990, so
     * play_3_other is two above play_3 while play_1_other is only one above play_1.
     */
    public static final int alteza_svg_chat_voice_play_3 = 2131232987;
    public static final int alteza_svg_chat_voice_play_3_normal = 2131232988;
    public static final int alteza_svg_chat_voice_play_3_other = 2131232989;
    public static final int alteza_svg_chat_voice_play_3_other_normal = 2131232990;
    public static final int alteza_svg_icon_beauty = 2131232991;
    public static final int alteza_svg_icon_chat_default_image = 2131232992;
    public static final int alteza_svg_icon_chat_send_error = 2131232993;
    public static final int alteza_svg_icon_phone_hang_up = 2131232994;
    public static final int alteza_svg_icon_switch_camera = 2131232995;
    public static final int alteza_svg_icon_video_camera = 2131232996;
    public static final int alteza_svg_icon_voice_1a = 2131232997;
    public static final int alteza_svg_popup_bottom_arrow = 2131232998;
    /**
     * The material_ entries follow the last alteza_svg_ entry directly (2131232998, then
     * 2131232999).
     */
    public static final int material_cursor_drawable = 2131232999;
    /**
     * The material_ic_ fields run with no break from 2131233000 to
     * material_ic_menu_arrow_up_black_24dp at 2131233008. The keyboard_arrow_ names sort by
     * direction word: left, next, previous, right.
     */
    public static final int material_ic_calendar_black_24dp = 2131233000;
    public static final int material_ic_clear_black_24dp = 2131233001;
    public static final int material_ic_edit_black_24dp = 2131233002;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131233003;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131233004;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131233005;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131233006;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131233007;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131233008;
    /**
     * mtrl_dialog_background is 2131233164, which is 156 above
     * material_ic_menu_arrow_up_black_24dp (2131233008). From here the values run with no break
     * through retry_bg at 2131233188, 25 fields in all.
     */
    public static final int mtrl_dialog_background = 2131233164;
    public static final int mtrl_dropdown_arrow = 2131233165;
    public static final int mtrl_ic_arrow_drop_down = 2131233166;
    public static final int mtrl_ic_arrow_drop_up = 2131233167;
    public static final int mtrl_ic_cancel = 2131233168;
    public static final int mtrl_ic_error = 2131233169;
    public static final int mtrl_navigation_bar_item_background = 2131233170;
    /**
     * mtrl_popupmenu_background is 2131233171 and its _dark form is 2131233172. The plain name
     * sorts first because it is a prefix of the other.
     */
    public static final int mtrl_popupmenu_background = 2131233171;
    public static final int mtrl_popupmenu_background_dark = 2131233172;
    public static final int mtrl_tabs_default_indicator = 2131233173;
    public static final int navigation_empty_icon = 2131233174;
    /**
     * The notification_bg_ fields put each shorter name before the longer ones that start with it:
     * bg 2131233176, bg_low 2131233177, bg_low_normal 2131233178, bg_low_pressed 2131233179,
     * bg_normal 2131233180, bg_normal_pressed 2131233181.
     */
    public static final int notification_action_background = 2131233175;
    public static final int notification_bg = 2131233176;
    public static final int notification_bg_low = 2131233177;
    public static final int notification_bg_low_normal = 2131233178;
    public static final int notification_bg_low_pressed = 2131233179;
    public static final int notification_bg_normal = 2131233180;
    public static final int notification_bg_normal_pressed = 2131233181;
    public static final int notification_icon_background = 2131233182;
    public static final int notification_template_icon_bg = 2131233183;
    public static final int notification_template_icon_low_bg = 2131233184;
    public static final int notification_tile_bg = 2131233185;
    public static final int notify_panel_notification_icon_bg = 2131233186;
    public static final int notify_tips_bg = 2131233187;
    public static final int retry_bg = 2131233188;
    /**
     * shadow_left is 2131233190, skipping 2131233189 after retry_bg (2131233188).
     * test_custom_background (2131233192) and tooltip_frame_dark (2131233194) each skip one more
     * value too.
     */
    public static final int shadow_left = 2131233190;
    public static final int test_custom_background = 2131233192;
    /**
     * tooltip_frame_dark is 2131233194 and tooltip_frame_light is 2131233195, with no value
     * skipped between them.
     */
    public static final int tooltip_frame_dark = 2131233194;
    public static final int tooltip_frame_light = 2131233195;
    /**
     * x_et_svg_ic_clear_24dp is 2131233342, which is 147 above tooltip_frame_light (2131233195).
     * The three x_et_svg_ fields end at 2131233344, the highest value in the class and still below
     * Integer.MAX_VALUE (2147483647), so every literal fits in an int.
     */
    public static final int x_et_svg_ic_clear_24dp = 2131233342;
    public static final int x_et_svg_ic_hide_password_24dp = 2131233343;
    public static final int x_et_svg_ic_show_password_24dp = 2131233344;

    /**
     * With the only constructor private and the class final, code elsewhere can neither create nor
     * subclass R$drawable. The fields are read as R$drawable.name, or through a static import.
     */
    private R$drawable() {
    }
}
