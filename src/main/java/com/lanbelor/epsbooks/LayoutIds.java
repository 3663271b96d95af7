/*
 * Maps each listed name to a fixed int, read as LayoutIds.name by other code. The class is
 * abstract and declares nothing but these statics, so it only holds values and cannot be
 * instantiated directly. The fields are public static but not final, so any code can reassign them
 * at runtime. Because they are not compile-time constants, callers read them at each use instead
 * of inlining them, and they cannot serve as switch case labels. Values rise strictly from top to
 * bottom, so no two fields here share one.
 */
package com.lanbelor.epsbooks;

public abstract class LayoutIds {
    public static int activity_add_social_media = 2131427356;
    public static int activity_chapter_list = 2131427357;
    public static int activity_load_fragments = 2131427358;
    public static int activity_load_html = 2131427359;
    public static int activity_load_image = 2131427360;
    public static int activity_load_pdf = 2131427361;
    public static int activity_load_profile = 2131427362;
    public static int activity_load_quiz = 2131427363;
    public static int activity_load_quiz_score = 2131427364;
    public static int activity_load_score = 2131427365;
    public static int activity_load_test = 2131427366;
    public static int activity_load_web_view = 2131427367;
    public static int activity_login = 2131427368;
    public static int activity_main = 2131427369;
    public static int activity_match_opponents = 2131427370;
    public static int activity_select_country = 2131427371;
    public static int activity_settings = 2131427372;
    public static int activity_sign_up = 2131427373;
    public static int activity_start = 2131427374;
    public static int activity_text_to_speech = 2131427375;
    public static int activity_update_profile = 2131427376;
    public static int activity_upload_video_layout = 2131427377;
    public static int activity_video_player = 2131427378;
    /**
     * Values are not contiguous: ask_name is 2131427380, two past activity_video_player's
     * 2131427378, so no field may be derived from another by adding 1.
     */
    public static int ask_name = 2131427380;
    public static int audio_list_design = 2131427381;
    public static int book_chapter_list_design = 2131427382;
    public static int chat_list_design = 2131427385;
    public static int fragment_audio_layout = 2131427402;
    public static int fragment_chat = 2131427403;
    public static int fragment_chat_msg_section = 2131427404;
    public static int fragment_home = 2131427405;
    public static int fragment_info = 2131427406;
    public static int fragment_load_chat = 2131427407;
    public static int fragment_pdf_layout = 2131427408;
    public static int fragment_rank = 2131427409;
    public static int fragment_speak = 2131427410;
    public static int fragment_test_list_ui = 2131427411;
    public static int fragment_video_ui = 2131427412;
    public static int fragment_voice_message = 2131427413;
    public static int home_design_layout = 2131427414;
    public static int nav_drawer_header = 2131427469;
    public static int select_country_design_layout = 2131427477;
    public static int speak_layout_design = 2131427481;
    public static int test_list_layout_design = 2131427483;
    public static int user_rank_item = 2131427484;
    public static int video_layout_design = 2131427485;
}
