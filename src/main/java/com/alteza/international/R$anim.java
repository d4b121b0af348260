/*
 * Holds integer identifiers for animation resources as public static final int constants, so that
 * other code can refer to each animation by a fixed number. Every field is a constant and none
 * depends on another, so there is no shared state and no required call order. The private
 * constructor leaves static access as the only way to use the class.
 */
package com.alteza.international;

public final class R$anim {
  /**
   * Every value in this class shares the upper half 0x7f01 and differs only in the low 16 bits.
   * For example, 0x7f010000 here can never equal 0x7f020000 from the animator identifiers.
   */
  public static final int abc_fade_in = 0x7f010000;

  public static final int abc_fade_out = 0x7f010001;

  public static final int abc_grow_fade_in_from_bottom = 0x7f010002;

  public static final int abc_popup_enter = 0x7f010003;

  public static final int abc_popup_exit = 0x7f010004;

  public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;

  public static final int abc_slide_in_bottom = 0x7f010006;

  public static final int abc_slide_in_top = 0x7f010007;

  public static final int abc_slide_out_bottom = 0x7f010008;

  public static final int abc_slide_out_top = 0x7f010009;

  public static final int abc_tooltip_enter = 0x7f01000a;

  public static final int abc_tooltip_exit = 0x7f01000b;

  /**
   * The values are not contiguous: 0x7f01000b is followed by 0x7f01001e. Code must not loop over a
   * numeric range or use an identifier as an array index.
   */
  public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f01001e;

  public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f01001f;

  public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f010020;

  public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010021;

  public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010022;

  public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010023;

  public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010024;

  public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010025;

  public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010026;

  public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010027;

  public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f010028;

  public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f010029;

  public static final int design_bottom_sheet_slide_in = 0x7f01002a;

  public static final int design_bottom_sheet_slide_out = 0x7f01002b;

  public static final int design_snackbar_in = 0x7f01002c;

  public static final int design_snackbar_out = 0x7f01002d;

  public static final int fragment_fast_out_extra_slow_in = 0x7f01002e;

  public static final int alteza_anim_fade_in_center = 0x7f01002f;

  public static final int alteza_anim_fade_out_center = 0x7f010030;

  public static final int alteza_anim_loading_progressbar = 0x7f010031;

  public static final int alteza_anim_slide_in_bottom = 0x7f010032;

  public static final int alteza_anim_slide_in_bottom_right = 0x7f010033;

  public static final int alteza_anim_slide_in_right = 0x7f010034;

  public static final int alteza_anim_slide_in_top = 0x7f010035;

  public static final int alteza_anim_slide_out_bottom = 0x7f010036;

  public static final int alteza_anim_slide_out_bottom_right = 0x7f010037;

  public static final int alteza_anim_slide_out_right = 0x7f010038;

  public static final int alteza_anim_slide_out_top = 0x7f010039;

  /**
   * Another jump occurs here, from 0x7f010039 to 0x7f01003e, so comparisons should use the named
   * constants rather than computed offsets.
   */
  public static final int mtrl_bottom_sheet_slide_in = 0x7f01003e;

  public static final int mtrl_bottom_sheet_slide_out = 0x7f01003f;

  public static final int mtrl_card_lowers_interpolator = 0x7f010040;

  /**
   * Private and empty, so no instance can be created from outside and the class only holds
   * constants.
   */
  private R$anim() {}
}
