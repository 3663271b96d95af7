/*
 * Holds one quiz item with final fields: a question, its answer options, the right answer and a
 * picture link. Separately, it keeps static remote addresses for speaking data, update checks,
 * book PDF paths and audio JSON, most of them built on one shared base.
 */
package com.lanbelor.epsbooks.Model;

public final class AppUrls {

	private final String question;
	/**
	 * The array is stored and returned as given, so changes a caller makes to it show through
	 * every getter call.
	 */
	private final String[] answerOptions;
	private final String rightAnswer;
	private final String Link;


	public AppUrls(String question, String[] answerOptions, String rightAnswer, String link) {
		this.question = question;
		this.answerOptions = answerOptions;
		this.rightAnswer = rightAnswer;
		Link = link;
	}

	public String getQuestion() {
		return question;
	}

	public String[] getAnswerOptions() {
		return answerOptions;
	}

	public String getCorrectAnswer() {
		return rightAnswer;
	}

	public String getPicLink() {
		return Link;
	}

	/**
	 * Has no initializer, so it stays null and getBookUrl returns null until some caller assigns
	 * it.
	 */
	public static String BOOK_URL;
	public static String SPEAK_URL = "https://content.example/a/eps/scripts/speak.json";
	public static String UPDATE_CHECK = "https://content.example/a/eps/scripts/update_check.json";
	public static String BOOK_LINK = "https://content.example/a/eps/";
	/**
	 * The book constants end mid-path with no file extension. They are computed once when the
	 * class loads, so assigning BOOK_LINK later does not change them.
	 */
	public static String BANGLA_BOOK = BOOK_LINK + "bangla_pdf/bd_pdf";
	public static String ENGLISH_BOOK = BOOK_LINK + "english_pdf/eng";
	public static String NEPAL_BOOK = BOOK_LINK + "nepal_pdf/nep";
	public static String THAI_BOOK = BOOK_LINK + "thailand_pdf/thai";
	public static String SRILANKA_BOOK = BOOK_LINK + "srilanka_pdf/sri";
	public static String VIETNAM_BOOK = BOOK_LINK + "vietnam_pdf/viet";
	public static String MYANMAR_BOOK = BOOK_LINK + "myanmar_pdf/mayanmart";
	public static String CAMBODIA_BOOK = BOOK_LINK + "cambodia_pdf/cam";
	public static String INDO_BOOK = BOOK_LINK + "indo_pdf/indo";
	public static String LAOS_BOOK = BOOK_LINK + "laos_pdf/pdf";
	public static String UZBE_BOOK = BOOK_LINK + "uzbekistan_pdf/pdf";
	public static String NEW_BOOK = BOOK_LINK + "new_pdf/new";
	public static String AUDIO_LINK = BOOK_LINK + "listening/json_files/ch";
	public static String AUDIO_LINK2 = BOOK_LINK + "listening/json_files/new/ch";
	public static String AUDIO_LINK_1ST = BOOK_LINK + "listening/";





	public static String getBookUrl() {
		return BOOK_URL;
	}


	public static String getAudioLink() {
		return AUDIO_LINK;
	}
	public static String getAudioLink2() {
		return AUDIO_LINK2;
	}



}
