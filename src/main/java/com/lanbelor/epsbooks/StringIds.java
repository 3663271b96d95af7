/*
 * Holds a named int for each listed name, in the same shape as LayoutIds and ViewIds: public
 * static non-final fields on an abstract holder. Values can therefore be reassigned at runtime,
 * are read at each use rather than inlined, and cannot be switch case labels. Values climb
 * strictly down the list. The list runs in character order, with capitalized and underscore-led
 * names before lowercase ones.
 */
package com.lanbelor.epsbooks;

public abstract class StringIds {
    /**
     * Score and WrongAnswer come first because uppercase letters sort before lowercase ones in the
     * character order the list follows.
     */
    public static int Score = 2131820544;
    public static int WrongAnswer = 2131820545;
    public static int _0 = 2131820546;
    public static int _10 = 2131820547;
    public static int _5 = 2131820548;
    public static int age_25 = 2131820576;
    public static int app_name = 2131820580;
    public static int back_button = 2131820582;
    public static int bdRateMe = 2131820583;
    public static int book_image = 2131820584;
    public static int camRateMe = 2131820598;
    public static int changeBook = 2131820599;
    public static int change_book_language = 2131820600;
    public static int change_name = 2131820601;
    public static int change_pic = 2131820602;
    public static int chapter_one = 2131820603;
    public static int check_in = 2131820607;
    /**
     * Shares its name with ViewIds.close, but the values differ, 2131820609 here and 2131230892
     * there, so the class qualifier must stay on every use.
     */
    public static int close = 2131820609;
    public static int com_google_firebase_crashlytics_mapping_file_id = 2131820610;
    public static int contactUs = 2131820629;
    public static int country_usa = 2131820631;
    public static int donthave = 2131820632;
    public static int downloadSize = 2131820633;
    public static int downloading = 2131820634;
    public static int email = 2131820635;
    public static int engRateMe = 2131820636;
    public static int fifteen = 2131820645;
    public static int file_name = 2131820646;
    public static int fullscreen = 2131820647;
    /**
     * Like its google_ neighbours, this field is a plain int, so no key or id text lives in this
     * class.
     */
    public static int gcm_defaultSenderId = 2131820648;
    public static int google_api_key = 2131820649;
    public static int google_app_id = 2131820650;
    public static int google_crash_reporting_api_key = 2131820651;
    public static int google_storage_bucket = 2131820652;
    public static int haveAccount = 2131820653;
    public static int hello = 2131820654;
    public static int hello_blank_fragment = 2131820655;
    public static int help = 2131820656;
    public static int hi_there = 2131820657;
    public static int home = 2131820659;
    public static int icon = 2131820660;
    /**
     * interstitialAdUnitId and interstitialAdUnitId2 are separate values, 2131820662 and
     * 2131820663, so swapping one for the other changes which entry a caller gets.
     */
    public static int interstitialAdUnitId = 2131820662;
    public static int interstitialAdUnitId2 = 2131820663;
    public static int login = 2131820665;
    public static int logout = 2131820666;
    public static int match_rate = 2131820683;
    /**
     * maxTime jumps from match_rate's 2131820683 to 2131820706, one of several gaps, so a value
     * cannot be computed from a neighbour by adding one.
     */
    public static int maxTime = 2131820706;
    public static int minimize = 2131820707;
    public static int myaRateMe = 2131820770;
    public static int name = 2131820771;
    public static int nepRateMe = 2131820775;
    public static int new_name = 2131820776;
    public static int nextQuestion = 2131820777;
    public static int noTimeLeft = 2131820778;
    public static int one = 2131820790;
    public static int open = 2131820791;
    public static int optionFour = 2131820792;
    public static int optionOne = 2131820793;
    public static int optionThree = 2131820794;
    public static int optionTwo = 2131820795;
    public static int password = 2131820796;
    public static int play_button = 2131820802;
    /**
     * privacyPolicy (2131820803) and privacy_policy (2131820804) are distinct fields with distinct
     * values, and changing one leaves the other as it is.
     */
    public static int privacyPolicy = 2131820803;
    public static int privacy_policy = 2131820804;
    public static int project_id = 2131820805;
    public static int rateUs = 2131820806;
    public static int reading = 2131820807;
    public static int rightAnswer = 2131820808;
    public static int save = 2131820816;
    public static int select_your_country = 2131820821;
    public static int send_via_email = 2131820822;
    public static int send_via_whatsapp = 2131820823;
    public static int settings = 2131820824;
    public static int share = 2131820825;
    public static int showQuestion = 2131820826;
    public static int signUp = 2131820829;
    public static int speak = 2131820830;
    public static int startingTime = 2131820831;
    public static int take_ubt_test = 2131820833;
    public static int ten_minutes = 2131820834;
    public static int test = 2131820835;
    public static int thaiRateMe = 2131820836;
    public static int titile = 2131820837;
    public static int ubt_app = 2131820838;
    public static int update_name = 2131820839;
    public static int update_profile = 2131820840;
    public static int upload_a_video = 2131820841;
    public static int upload_illustration = 2131820842;
    public static int user_name = 2131820843;
    public static int user_social_media = 2131820844;
    public static int video_icon = 2131820845;
    public static int vietRateMe = 2131820846;
    public static int vs = 2131820847;
    public static int we_d_love_to_showcase_your = 2131820849;
    public static int website = 2131820850;
    public static int write_messages = 2131820851;
    public static int you_lost = 2131820852;
    public static int you_won = 2131820853;
    /**
     * zero ends the list at 2131820854, the highest value in this class.
     */
    public static int zero = 2131820854;
}
