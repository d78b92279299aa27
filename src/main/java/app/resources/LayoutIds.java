/*
 * Maps each layout name to a fixed int ID with the upper half 0x7f0b and lower 16 bits that rise
 * in declaration order. IDs 0x00 through 0x1b have no gaps, and later ones are scattered up to
 * 0x71. As with the drawable IDs, values set in the declaration are compile-time constants copied
 * into callers, while those set in the static block are read at run time after class
 * initialization.
 */
package app.resources;

/**
 * Has only static int fields. Reading any field set in the static block first triggers class
 * initialization.
 */
public final class LayoutIds {
    /**
     * Blank final, set to 0x7f0b0000 in the static block, so it cannot be used as a switch case
     * label.
     */
    public static final int abc_action_bar_title_item;
    public static final int abc_action_bar_up_container = 0x7f0b0001;
    public static final int abc_action_menu_item_layout;
    public static final int abc_action_menu_layout;
    public static final int abc_action_mode_bar = 0x7f0b0004;
    public static final int abc_action_mode_close_item_material;
    public static final int abc_activity_chooser_view = 0x7f0b0006;
    public static final int abc_activity_chooser_view_list_item = 0x7f0b0007;
    public static final int abc_alert_dialog_button_bar_material = 0x7f0b0008;
    public static final int abc_alert_dialog_material = 0x7f0b0009;
    public static final int abc_alert_dialog_title_material = 0x7f0b000a;
    public static final int abc_cascading_menu_item_layout;
    public static final int abc_dialog_title_material;
    public static final int abc_expanded_menu_layout;
    public static final int abc_list_menu_item_checkbox;
    public static final int abc_list_menu_item_icon;
    public static final int abc_list_menu_item_layout;
    public static final int abc_list_menu_item_radio;
    public static final int abc_popup_menu_header_item_layout;
    public static final int abc_popup_menu_item_layout;
    /**
     * Inline 0x7f0b0014 sits between the static-block values 0x13 and 0x15, so check uniqueness
     * across both places.
     */
    public static final int abc_screen_content_include = 0x7f0b0014;
    public static final int abc_screen_simple;
    public static final int abc_screen_simple_overlay_action_mode;
    public static final int abc_screen_toolbar;
    public static final int abc_search_dropdown_item_icons_2line;
    public static final int abc_search_view;
    public static final int abc_select_dialog_material = 0x7f0b001a;
    public static final int abc_tooltip;
    /**
     * The low part jumps from 0x1b (abc_tooltip) to 0x25. Values in between are not assigned here.
     */
    public static final int custom_dialog = 0x7f0b0025;
    public static final int notification_action = 0x7f0b0059;
    public static final int notification_action_tombstone = 0x7f0b005a;
    public static final int notification_template_custom_big = 0x7f0b0061;
    public static final int notification_template_icon_group = 0x7f0b0062;
    public static final int notification_template_part_chronometer = 0x7f0b0066;
    public static final int notification_template_part_time = 0x7f0b0067;
    public static final int select_dialog_item_material = 0x7f0b006b;
    public static final int select_dialog_multichoice_material = 0x7f0b006c;
    public static final int select_dialog_singlechoice_material = 0x7f0b006d;
    /**
     * Blank final, assigned 0x7f0b0071 in the static block, which is the highest layout ID in this
     * class.
     */
    public static final int support_simple_spinner_dropdown_item;

    static {
        // Runs once at class initialization and assigns each blank final exactly once, or the
        // class does not compile.
        abc_action_bar_title_item = 0x7f0b0000;
        abc_action_menu_item_layout = 0x7f0b0002;
        abc_action_menu_layout = 0x7f0b0003;
        abc_action_mode_close_item_material = 0x7f0b0005;
        abc_cascading_menu_item_layout = 0x7f0b000b;
        abc_dialog_title_material = 0x7f0b000c;
        abc_expanded_menu_layout = 0x7f0b000d;
        abc_list_menu_item_checkbox = 0x7f0b000e;
        abc_list_menu_item_icon = 0x7f0b000f;
        abc_list_menu_item_layout = 0x7f0b0010;
        abc_list_menu_item_radio = 0x7f0b0011;
        abc_popup_menu_header_item_layout = 0x7f0b0012;
        abc_popup_menu_item_layout = 0x7f0b0013;
        abc_screen_simple = 0x7f0b0015;
        abc_screen_simple_overlay_action_mode = 0x7f0b0016;
        abc_screen_toolbar = 0x7f0b0017;
        abc_search_dropdown_item_icons_2line = 0x7f0b0018;
        abc_search_view = 0x7f0b0019;
        abc_tooltip = 0x7f0b001b;
        support_simple_spinner_dropdown_item = 0x7f0b0071;
    }
}
