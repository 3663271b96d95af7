/*
 * Holds the int for each listed name, read as ViewIds.name. As in the other id tables, the class
 * is abstract with only public static non-final fields. Any code can reassign the values, they are
 * fetched at each read instead of being inlined, and they cannot be used as switch case labels.
 * The names run in character order, capitalized ones first, and the values rise strictly with them
 * from 2131230724 to 2131231458, so every value here is distinct. That whole range lies below the
 * values in LayoutIds, StringIds and StatusIds, so no ViewIds value equals one in those tables.
 */
package com.lanbelor.epsbooks;

public abstract class ViewIds {
    /**
     * Capitalized names such as ChangeBookNav sort before every lowercase name, which is why they
     * head the list.
     */
    public static int ChangeBookNav = 2131230724;
    public static int ChapterListLayout = 2131230725;
    public static int InfoProgressBar = 2131230727;
    public static int ReadingLayout = 2131230730;
    public static int WrongAnswerTv = 2131230738;
    /**
     * animationView jumps to 2131230806, 68 past WrongAnswerTv's 2131230738, the widest step
     * between neighbours in this list.
     */
    public static int animationView = 2131230806;
    public static int ansRadioGroup = 2131230807;
    /**
     * audioLayout, audioLayoutFragment and audioLayoutId are three consecutive but distinct
     * values, 2131230813 to 2131230815, so similar names do not mean one shared value.
     */
    public static int audioLayout = 2131230813;
    public static int audioLayoutFragment = 2131230814;
    public static int audioLayoutId = 2131230815;
    public static int audioList = 2131230816;
    public static int audioLoadLayout = 2131230817;
    public static int audioLoadingProgressbar = 2131230818;
    public static int audioReloadBtn = 2131230819;
    public static int audioSeekbar = 2131230820;
    public static int audioTitleId = 2131230821;
    public static int audioTitleTv = 2131230822;
    public static int backBtn = 2131230829;
    public static int bookDesignLay = 2131230838;
    public static int bookIconId = 2131230839;
    public static int bookPdfView = 2131230840;
    public static int bottomNavigation = 2131230842;
    /**
     * btnLogin, btnLoginSignUp and btnSignUp hold 2131230853, 2131230854 and 2131230855; each is
     * its own entry, so swapping them changes which entry a caller gets.
     */
    public static int btnLogin = 2131230853;
    public static int btnLoginSignUp = 2131230854;
    public static int btnSignUp = 2131230855;
    public static int btnUpdateName = 2131230856;
    public static int cardView = 2131230861;
    public static int changeBookLanguageId = 2131230871;
    public static int changeNameId = 2131230872;
    public static int changePicId = 2131230873;
    public static int chapterListTv = 2131230874;
    public static int chapterNumberTv = 2131230875;
    public static int chapterTestListId = 2131230876;
    /**
     * chapter_list follows chapterTestListId because the underscore sorts after capital letters,
     * and its value 2131230877 follows 2131230876 to match.
     */
    public static int chapter_list = 2131230877;
    public static int chatImagesId = 2131230878;
    public static int chatLayout = 2131230879;
    public static int chatListId = 2131230880;
    public static int chatMsgSectionId = 2131230881;
    public static int checkinbtn = 2131230884;
    public static int chronometer = 2131230885;
    public static int circularProgressBar2 = 2131230887;
    /**
     * Shares its name with StringIds.close (2131820609), so the ViewIds qualifier decides that a
     * caller gets 2131230892.
     */
    public static int close = 2131230892;
    public static int contactLay = 2131230898;
    public static int contactUsId = 2131230899;
    public static int contactUsNavDrawer = 2131230900;
    public static int correctAnswerTv = 2131230907;
    public static int countdownTextView = 2131230909;
    public static int countryDesignLay = 2131230911;
    public static int countryNameTv = 2131230912;
    public static int darkModeSwitch = 2131230919;
    public static int edLoginEmail = 2131230954;
    public static int edLoginPassword = 2131230955;
    public static int edName = 2131230956;
    public static int edPasswordSignUp = 2131230957;
    public static int edSignUpEmail = 2131230958;
    public static int eggId = 2131230962;
    public static int eggInfo = 2131230963;
    public static int eggTxt = 2131230964;
    public static int egglayout = 2131230965;
    public static int emailButton = 2131230967;
    public static int etNewName = 2131230975;
    public static int expandLay = 2131230977;
    public static int fileNameLayout = 2131230981;
    public static int fileSizeTv = 2131230982;
    public static int flagIconId = 2131230994;
    /**
     * fullScreenImg is 2131231001, 7 past flagIconId's 2131230994; values have gaps, so no field
     * can be found by adding 1 to another.
     */
    public static int fullScreenImg = 2131231001;
    public static int fullScreenTxtId = 2131231002;
    public static int gameMatchingLay = 2131231004;
    public static int greetingText = 2131231010;
    public static int homeGridLay = 2131231020;
    public static int homeNavDrawer = 2131231021;
    public static int inputMsgId = 2131231036;
    /**
     * laodUserNameTv sorts by its own spelling, before linearLayout2, and is a different entry
     * from loadNameTv (2131231062) and userNameTv (2131231421).
     */
    public static int laodUserNameTv = 2131231045;
    public static int linearLayout2 = 2131231057;
    public static int loadChatProgressBar = 2131231060;
    public static int loadFragmentLayId = 2131231061;
    public static int loadNameTv = 2131231062;
    public static int loadProfilePic = 2131231063;
    public static int loadingLottieLay = 2131231064;
    public static int logOutId = 2131231065;
    public static int loginCard = 2131231066;
    public static int loginId = 2131231067;
    public static int logoutCard = 2131231068;
    /**
     * main, mainActivitydrawerLayoutId and mainLayout are 2131231071 to 2131231073, three separate
     * entries.
     */
    public static int main = 2131231071;
    public static int mainActivitydrawerLayoutId = 2131231072;
    public static int mainLayout = 2131231073;
    public static int nameSectionCardViewId = 2131231133;
    public static int navDrawer = 2131231134;
    public static int numOfVidViewTv = 2131231153;
    public static int oponentGameName = 2131231174;
    public static int opponentQuizPic = 2131231175;
    public static int opponentQuizScore = 2131231176;
    public static int pbLogin = 2131231190;
    public static int pbSignUp = 2131231191;
    public static int pdfLoadLayout = 2131231192;
    public static int playControlLayout = 2131231196;
    public static int playImg = 2131231197;
    public static int playPauseBtn = 2131231198;
    public static int privacyNavDrawer = 2131231202;
    public static int profilePic = 2131231203;
    public static int profile_image_id = 2131231204;
    public static int progressLayout = 2131231205;
    public static int progressTv = 2131231206;
    /**
     * questionNextBtn and quizNextBtn are separate values, 2131231209 and 2131231216. The same
     * holds for questionRemainingTv, quizRemainingQuestionsTv, remainingTimeTv and
     * timeRemainingTv.
     */
    public static int questionNextBtn = 2131231209;
    public static int questionPicId = 2131231210;
    public static int questionRemainingTv = 2131231211;
    public static int quizAudioLayout = 2131231212;
    public static int quizContentLayout = 2131231213;
    public static int quizCorrectAnsTv = 2131231214;
    public static int quizLayCloseBtn = 2131231215;
    public static int quizNextBtn = 2131231216;
    /**
     * quizOptionFourBtn through quizOptionTwoBtn and radioBtnFourId through radioBtnTwoId are two
     * separate sets of four. In both sets character order puts Four before One, Three and Two, so
     * quizOptionFourBtn is the lowest at 2131231217 and the values do not follow the option
     * numbers.
     */
    public static int quizOptionFourBtn = 2131231217;
    public static int quizOptionOneBtn = 2131231218;
    public static int quizOptionThreeBtn = 2131231219;
    public static int quizOptionTwoBtn = 2131231220;
    public static int quizOptionsRadioGroup = 2131231221;
    public static int quizQuestionImage = 2131231222;
    public static int quizQuestionTv = 2131231223;
    public static int quizRemainingQuestionsTv = 2131231224;
    /**
     * quizScoreLay (2131231225) and quizScoreLayout (2131231226) are distinct, as are quizTitle
     * and quizTitleTv just below.
     */
    public static int quizScoreLay = 2131231225;
    public static int quizScoreLayout = 2131231226;
    public static int quizTimerTv = 2131231227;
    public static int quizTitle = 2131231228;
    public static int quizTitleTv = 2131231229;
    public static int radioBtnFourId = 2131231231;
    public static int radioBtnOneId = 2131231232;
    public static int radioBtnThreeId = 2131231233;
    public static int radioBtnTwoId = 2131231234;
    public static int rankImageId = 2131231235;
    public static int rankLayoutId = 2131231236;
    public static int rankProgressId = 2131231237;
    /**
     * rank_list_view and rank_position follow rankProgressId because the underscore sorts after
     * capital letters.
     */
    public static int rank_list_view = 2131231238;
    public static int rank_position = 2131231239;
    public static int rateUsNavDrawer = 2131231240;
    public static int recordButton = 2131231242;
    public static int refreshBtn2 = 2131231244;
    public static int remainingTimeTv = 2131231245;
    public static int runTestLay = 2131231259;
    public static int scoreLayoutId = 2131231264;
    public static int scoreProgressBar = 2131231265;
    public static int selectCountryGridViewId = 2131231282;
    /**
     * sendBtn, sendButton, sendPicBtn and sendVoiceBtn hold four consecutive values from
     * 2131231286 to 2131231289, and each is its own entry.
     */
    public static int sendBtn = 2131231286;
    public static int sendButton = 2131231287;
    public static int sendPicBtn = 2131231288;
    public static int sendVoiceBtn = 2131231289;
    public static int setScoreTv = 2131231290;
    public static int settingsId = 2131231291;
    public static int shareAppNavDrawer = 2131231292;
    public static int showQuestionTv = 2131231298;
    public static int signUpProfilePicId = 2131231300;
    public static int slowBtn = 2131231305;
    public static int speakBtnId = 2131231313;
    public static int speakGridViewid = 2131231314;
    public static int speakIconImg = 2131231315;
    public static int speakLayout = 2131231316;
    public static int speakProgressBarId = 2131231317;
    public static int speakStatusTvId = 2131231318;
    public static int speakTvId = 2131231319;
    public static int speakTxtId = 2131231320;
    public static int subText = 2131231340;
    public static int testLayout = 2131231358;
    public static int testListTv = 2131231359;
    public static int testNameTv = 2131231360;
    public static int textToSpeechLayoutId = 2131231367;
    public static int textViewMessage = 2131231369;
    public static int textViewUsername = 2131231370;
    public static int timeRemainingTv = 2131231381;
    public static int toolbarId = 2131231388;
    public static int topMainLay = 2131231390;
    public static int totalCorrectAnsTv = 2131231393;
    public static int totalTimeTv = 2131231394;
    public static int updateNameCardviewId = 2131231412;
    public static int updatePicCardViewId = 2131231413;
    public static int updateProfileId = 2131231414;
    public static int updateProfileProgress = 2131231415;
    public static int uploadIllustration = 2131231416;
    public static int uploadVidBtn = 2131231417;
    public static int userCoinTv = 2131231419;
    public static int userImageId = 2131231420;
    public static int userNameTv = 2131231421;
    /**
     * userProfilePicZoom, user_points and username show the sort rule, capital P, then underscore,
     * then lowercase n, giving 2131231422, 2131231423 and 2131231424.
     */
    public static int userProfilePicZoom = 2131231422;
    public static int user_points = 2131231423;
    public static int username = 2131231424;
    /**
     * vidGridView and vidIconImg precede vidbackBtn because capitals sort before lowercase
     * letters, and vidbackBtn precedes videoView since b comes before e.
     */
    public static int vidGridView = 2131231428;
    public static int vidIconImg = 2131231429;
    public static int vidbackBtn = 2131231430;
    public static int videoView = 2131231431;
    public static int view2 = 2131231432;
    public static int webLay = 2131231441;
    public static int webViewId = 2131231442;
    public static int whatsappButton = 2131231444;
    public static int yourGameName = 2131231454;
    public static int yourGamePic = 2131231455;
    public static int yourQuizPic = 2131231456;
    public static int yourQuizScore = 2131231457;
    /**
     * yourScoreName ends the list with 2131231458, the highest value in this class.
     */
    public static int yourScoreName = 2131231458;
}
