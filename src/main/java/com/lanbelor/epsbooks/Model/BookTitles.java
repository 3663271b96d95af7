/*
 * Maps a whole-number index to a fixed Korean-language title string using plain switch statements,
 * with no fields, loops or shared state, so the same index always gives the same string from any
 * instance. Most lookups come in pairs: a base method answers 1 to 30, and its counterpart ending
 * in 2 answers 31 to 60. getTitle alone covers 1 to 60 with those same strings. getNewBookTitle1
 * and getNewBookitle2 split a second, different list the same way. An index a method does not
 * list, including zero and negatives, yields the text "Unknown Entry" instead of null or an
 * exception.
 */
package com.lanbelor.epsbooks.Model;

/**
 * The class declares no fields, so an instance carries nothing but these lookups and needs no
 * setup before use. Because none of the methods is static, callers must create an instance first.
 * Because the class is final, no subclass can override a lookup and change what a given index
 * returns.
 */
public final class BookTitles {

    // This method retrieves the Bangla title for the given index.
    public String getBanglaTitle(int index) {
        // This switch lists only 1 to 30. For example, index 31 falls to the default and returns
        // "Unknown Entry", so entries 31 to 60 must come from getBanglaTitle2. Despite the
        // method's name, every returned string is Korean text, the same case for case as getTitle
        // over 1 to 30.
        switch (index) {
            // Cases 1 and 2 differ only in their last character, which is a single Unicode Roman
            // numeral sign rather than ASCII letters. Any text comparison against these two titles
            // must use that same character, or it will not match.
            case 1: return "한글 익히기Ⅰ";
            case 2: return "한글 익히기Ⅱ";
            case 3: return "교실 한국어";
            case 4: return "안녕하세요";
            case 5: return "주말 잘 보내세요";
            case 6: return "저는 투안입니다";
            case 7: return "여기가 사무실이에요";
            case 8: return "12시 30분에 점심을 먹어요";
            case 9: return "가족이 몇 명이에요?";
            case 10: return "어제 도서관에서 한국어를 공부했어요";
            case 11: return "사과 다섯 개 주세요";
            case 12: return "병원 옆에 약국이 있어요";
            case 13: return "시청 앞에서 일곱 시에 만나요";
            case 14: return "저는 비빔밥을 먹을래요";
            case 15: return "날씨가 맑아서 기분이 좋아요";
            case 16: return "시간이 있을 때 주로 테니스를 치러 가요";
            case 17: return "휴가 때 제주도에 다녀올 거예요";
            case 18: return "버스나 지하철을 타고 가요";
            case 19: return "거기 한국가구지요?";
            case 20: return "저는 설거지를 할게요";
            case 21: return "상 차리는 것을 도와줄까요?";
            case 22: return "무단횡단을 하면 안 돼요";
            case 23: return "어른께는 두 손으로 물건을 드려야 돼요";
            case 24: return "한국 영화를 보면서 공부해요";
            case 25: return "일요일마다 교회에 가요";
            case 26: return "밥을 먹은 후에 이 약을 드세요";
            case 27: return "어디가 아프십니까?";
            case 28: return "통장을 만들려고 왔어요";
            case 29: return "필리핀으로 엽서를 보내고 싶은데요";
            case 30: return "거기에서 태권도를 배울 수 있어요";
            // This branch is reached for 0, for negatives and for anything above 30. The switch
            // never throws, so an out-of-range index shows up only as this placeholder string,
            // which callers must compare against to detect a miss.
            default: return "Unknown Entry";
        }
    }

    /**
     * A single lookup over the whole 1 to 60 range, joining what the paired base and 2 methods
     * return separately. For example, getTitle(45) and getBanglaTitle2(45) return the same string,
     * while getBanglaTitle(45) returns "Unknown Entry". Use this method when the caller does not
     * want to branch on whether the index is above 30.
     */
    public String getTitle(int index) {
        // Unlike the paired methods, this switch has a case for every integer from 1 to 60. No
        // index in that range can reach the default.
        switch (index) {
            // Entries 1 to 30 match getBanglaTitle and the other base methods string for string.
            // Changing one here without changing them makes the two ways of looking up the same
            // index disagree.
            case 1: return "한글 익히기Ⅰ";
            case 2: return "한글 익히기Ⅱ";
            case 3: return "교실 한국어";
            case 4: return "안녕하세요";
            case 5: return "주말 잘 보내세요";
            case 6: return "저는 투안입니다";
            case 7: return "여기가 사무실이에요";
            case 8: return "12시 30분에 점심을 먹어요";
            case 9: return "가족이 몇 명이에요?";
            case 10: return "어제 도서관에서 한국어를 공부했어요";
            case 11: return "사과 다섯 개 주세요";
            case 12: return "병원 옆에 약국이 있어요";
            case 13: return "시청 앞에서 일곱 시에 만나요";
            case 14: return "저는 비빔밥을 먹을래요";
            case 15: return "날씨가 맑아서 기분이 좋아요";
            case 16: return "시간이 있을 때 주로 테니스를 치러 가요";
            case 17: return "휴가 때 제주도에 다녀올 거예요";
            case 18: return "버스나 지하철을 타고 가요";
            case 19: return "거기 한국가구지요?";
            case 20: return "저는 설거지를 할게요";
            case 21: return "상 차리는 것을 도와줄까요?";
            case 22: return "무단횡단을 하면 안 돼요";
            case 23: return "어른께는 두 손으로 물건을 드려야 돼요";
            case 24: return "한국 영화를 보면서 공부해요";
            case 25: return "일요일마다 교회에 가요";
            case 26: return "밥을 먹은 후에 이 약을 드세요";
            case 27: return "어디가 아프십니까?";
            case 28: return "통장을 만들려고 왔어요";
            case 29: return "필리핀으로 엽서를 보내고 싶은데요";
            case 30: return "거기에서 태권도를 배울 수 있어요";
            // From here to 60, many strings end in a trailing space and some do not, for example
            // 35, 37, 44 and 45. The space is part of the returned value, so equals checks,
            // lengths and on-screen layout all include it unless the caller trims the string.
            case 31: return "우리 고향은 서울보다 공기가 맑아요 ";
            case 32: return "복날에는 삼계탕을 먹어요 ";
            case 33: return "송편을 만드는 체험도 할 수 있어요 ";
            case 34: return "아기 옷을 선물하는 게 어때요? ";
            case 35: return "한국 드라마가 재미있잖아요";
            case 36: return "단정한 모습이 좋아 보여요 ";
            case 37: return "출입문을 꼭 닫읍시다";
            case 38: return "일할 맛이 나요 ";
            case 39: return "오늘 회식을 하자고 해요 ";
            case 40: return "불쾌감을 느꼈다면 그건 성희롱이에요 ";
            case 41: return "드라이버로 해 보세요 ";
            case 42: return "이 기계 어떻게 작동하는지 알아요? ";
            case 43: return "철근을 옮겨 놓으세요 ";
            case 44: return "페인트 작업을 했거든요";
            case 45: return "호미를 챙겼는데요";
            case 46: return "더 신경 쓰도록 하자 ";
            case 47: return "재고를 파악하는 것이 중요해요 ";
            case 48: return "다치지 않도록 조심하세요 ";
            case 49: return "안전화를 안 신으면 다칠 수 있어요 ";
            case 50: return "열심히 해 준 덕분이에요 ";
            case 51: return "한국에 가서 일을 하고 싶은데요 ";
            case 52: return "근로 조건이 좋은 편이에요";
            case 53: return "외국인 등록을 하러 가요 ";
            case 54: return "보험금을 신청하려고요 ";
            case 55: return "급여 명세서를 확인해 보세요 ";
            case 56: return "이번 여름 휴가 계획은 세웠어?";
            case 57: return "사업장을 변경하고 싶은데 ";
            case 58: return "체류 기간을 연장한";
            case 59: return "비자 발급이 어려워질 것 같아요";
            // Case 60 is the highest index any method in this class answers. An index of 61 or
            // more gets the default text from every lookup.
            case 60: return "한국에 오신 것을 환영합니다!";
            // Only an index below 1 or above 60 lands here, because every integer in between has
            // its own case above.
            default: return "Unknown Entry";
        }
    }

    /**
     * This is the counterpart of getBanglaTitle for 31 to 60. It lists no case below 31, so
     * getBanglaTitle2(5) returns "Unknown Entry". A caller choosing between the two must branch on
     * whether the index is above 30.
     */
    public String getBanglaTitle2(int index) {
        // The strings here match getTitle's cases 31 to 60 exactly, including their trailing
        // spaces. getBanglaTitle2(31) and getTitle(31) therefore return equal strings.
        switch (index) {
            case 31: return "우리 고향은 서울보다 공기가 맑아요 ";
            case 32: return "복날에는 삼계탕을 먹어요 ";
            case 33: return "송편을 만드는 체험도 할 수 있어요 ";
            case 34: return "아기 옷을 선물하는 게 어때요? ";
            case 35: return "한국 드라마가 재미있잖아요";
            case 36: return "단정한 모습이 좋아 보여요 ";
            case 37: return "출입문을 꼭 닫읍시다";
            case 38: return "일할 맛이 나요 ";
            case 39: return "오늘 회식을 하자고 해요 ";
            case 40: return "불쾌감을 느꼈다면 그건 성희롱이에요 ";
            case 41: return "드라이버로 해 보세요 ";
            case 42: return "이 기계 어떻게 작동하는지 알아요? ";
            case 43: return "철근을 옮겨 놓으세요 ";
            case 44: return "페인트 작업을 했거든요";
            case 45: return "호미를 챙겼는데요";
            case 46: return "더 신경 쓰도록 하자 ";
            case 47: return "재고를 파악하는 것이 중요해요 ";
            case 48: return "다치지 않도록 조심하세요 ";
            case 49: return "안전화를 안 신으면 다칠 수 있어요 ";
            case 50: return "열심히 해 준 덕분이에요 ";
            case 51: return "한국에 가서 일을 하고 싶은데요 ";
            case 52: return "근로 조건이 좋은 편이에요";
            case 53: return "외국인 등록을 하러 가요 ";
            case 54: return "보험금을 신청하려고요 ";
            case 55: return "급여 명세서를 확인해 보세요 ";
            case 56: return "이번 여름 휴가 계획은 세웠어?";
            case 57: return "사업장을 변경하고 싶은데 ";
            case 58: return "체류 기간을 연장한";
            case 59: return "비자 발급이 어려워질 것 같아요";
            case 60: return "한국에 오신 것을 환영합니다!";
            // This default covers 1 to 30 as well as anything outside 31 to 60. Passing a
            // first-half index to this method is a miss, not a lookup into the first half.
            default: return "Unknown Entry";
        }
    }

    /**
     * Despite the name, this returns the same Korean strings as getTitle for 1 to 30, not English
     * text. Index 31 and above go to the default, and getEnglishTitle2 covers those.
     */
    public String getEnglishTitle(int index) {
        // Following the same split as the other base methods, getEnglishTitle(30) returns the last
        // listed entry. getEnglishTitle(31) returns "Unknown Entry".
        switch (index) {
            case 1: return "한글 익히기Ⅰ";
            case 2: return "한글 익히기Ⅱ";
            case 3: return "교실 한국어";
            case 4: return "안녕하세요";
            case 5: return "주말 잘 보내세요";
            case 6: return "저는 투안입니다";
            case 7: return "여기가 사무실이에요";
            case 8: return "12시 30분에 점심을 먹어요";
            case 9: return "가족이 몇 명이에요?";
            case 10: return "어제 도서관에서 한국어를 공부했어요";
            case 11: return "사과 다섯 개 주세요";
            case 12: return "병원 옆에 약국이 있어요";
            case 13: return "시청 앞에서 일곱 시에 만나요";
            case 14: return "저는 비빔밥을 먹을래요";
            case 15: return "날씨가 맑아서 기분이 좋아요";
            case 16: return "시간이 있을 때 주로 테니스를 치러 가요";
            case 17: return "휴가 때 제주도에 다녀올 거예요";
            case 18: return "버스나 지하철을 타고 가요";
            case 19: return "거기 한국가구지요?";
            case 20: return "저는 설거지를 할게요";
            case 21: return "상 차리는 것을 도와줄까요?";
            case 22: return "무단횡단을 하면 안 돼요";
            case 23: return "어른께는 두 손으로 물건을 드려야 돼요";
            case 24: return "한국 영화를 보면서 공부해요";
            case 25: return "일요일마다 교회에 가요";
            case 26: return "밥을 먹은 후에 이 약을 드세요";
            case 27: return "어디가 아프십니까?";
            case 28: return "통장을 만들려고 왔어요";
            case 29: return "필리핀으로 엽서를 보내고 싶은데요";
            case 30: return "거기에서 태권도를 배울 수 있어요";
            // This default covers zero, negatives and 31 and above alike. Nothing in the return
            // value tells the caller which kind of miss it was.
            default: return "Unknown Entry";
        }
    }

    /**
     * This covers indexes 31 to 60 with the same strings as getTitle over that range. To cover the
     * full 60 entries through this pair, a caller uses getEnglishTitle for 1 to 30 and this method
     * for the rest.
     */
    public String getEnglishTitle2(int index) {
        // A worked case: getEnglishTitle2(40) hits its own case and returns that string with its
        // trailing space. getEnglishTitle2(10) finds no case and returns "Unknown Entry".
        switch (index) {
            case 31: return "우리 고향은 서울보다 공기가 맑아요 ";
            case 32: return "복날에는 삼계탕을 먹어요 ";
            case 33: return "송편을 만드는 체험도 할 수 있어요 ";
            case 34: return "아기 옷을 선물하는 게 어때요? ";
            case 35: return "한국 드라마가 재미있잖아요";
            case 36: return "단정한 모습이 좋아 보여요 ";
            case 37: return "출입문을 꼭 닫읍시다";
            case 38: return "일할 맛이 나요 ";
            case 39: return "오늘 회식을 하자고 해요 ";
            case 40: return "불쾌감을 느꼈다면 그건 성희롱이에요 ";
            case 41: return "드라이버로 해 보세요 ";
            case 42: return "이 기계 어떻게 작동하는지 알아요? ";
            case 43: return "철근을 옮겨 놓으세요 ";
            case 44: return "페인트 작업을 했거든요";
            case 45: return "호미를 챙겼는데요";
            case 46: return "더 신경 쓰도록 하자 ";
            case 47: return "재고를 파악하는 것이 중요해요 ";
            case 48: return "다치지 않도록 조심하세요 ";
            case 49: return "안전화를 안 신으면 다칠 수 있어요 ";
            case 50: return "열심히 해 준 덕분이에요 ";
            case 51: return "한국에 가서 일을 하고 싶은데요 ";
            case 52: return "근로 조건이 좋은 편이에요";
            case 53: return "외국인 등록을 하러 가요 ";
            case 54: return "보험금을 신청하려고요 ";
            case 55: return "급여 명세서를 확인해 보세요 ";
            case 56: return "이번 여름 휴가 계획은 세웠어?";
            case 57: return "사업장을 변경하고 싶은데 ";
            case 58: return "체류 기간을 연장한";
            case 59: return "비자 발급이 어려워질 것 같아요";
            case 60: return "한국에 오신 것을 환영합니다!";
            // Any index from 1 to 30 ends up here, because this switch starts at 31.
            default: return "Unknown Entry";
        }
    }

    /**
     * Like the other base lookups, this maps 1 to 30 to the same Korean strings as getTitle,
     * whatever the method name suggests. Its results for 31 to 60 are in getCambodiaTitle2.
     */
    public String getCambodiaTitle(int index) {
        // The cases run in order from 1 to 30 with no gaps, so every index in that range returns
        // its own string.
        switch (index) {
            case 1: return "한글 익히기Ⅰ";
            case 2: return "한글 익히기Ⅱ";
            case 3: return "교실 한국어";
            case 4: return "안녕하세요";
            case 5: return "주말 잘 보내세요";
            case 6: return "저는 투안입니다";
            case 7: return "여기가 사무실이에요";
            case 8: return "12시 30분에 점심을 먹어요";
            case 9: return "가족이 몇 명이에요?";
            case 10: return "어제 도서관에서 한국어를 공부했어요";
            case 11: return "사과 다섯 개 주세요";
            case 12: return "병원 옆에 약국이 있어요";
            case 13: return "시청 앞에서 일곱 시에 만나요";
            case 14: return "저는 비빔밥을 먹을래요";
            case 15: return "날씨가 맑아서 기분이 좋아요";
            case 16: return "시간이 있을 때 주로 테니스를 치러 가요";
            case 17: return "휴가 때 제주도에 다녀올 거예요";
            case 18: return "버스나 지하철을 타고 가요";
            case 19: return "거기 한국가구지요?";
            case 20: return "저는 설거지를 할게요";
            case 21: return "상 차리는 것을 도와줄까요?";
            case 22: return "무단횡단을 하면 안 돼요";
            case 23: return "어른께는 두 손으로 물건을 드려야 돼요";
            case 24: return "한국 영화를 보면서 공부해요";
            case 25: return "일요일마다 교회에 가요";
            case 26: return "밥을 먹은 후에 이 약을 드세요";
            case 27: return "어디가 아프십니까?";
            case 28: return "통장을 만들려고 왔어요";
            case 29: return "필리핀으로 엽서를 보내고 싶은데요";
            case 30: return "거기에서 태권도를 배울 수 있어요";
            // Index 0 reaches this branch as well, since numbering starts at 1. A caller holding a
            // zero-based position must add one before calling.
            default: return "Unknown Entry";
        }
    }

    /**
     * This covers 31 to 60 only. getCambodiaTitle2(60) returns the final listed string, and
     * getCambodiaTitle2(61) returns "Unknown Entry".
     */
    public String getCambodiaTitle2(int index) {
        // The entries carry the same trailing spaces as the matching cases in getTitle. Comparing
        // this method's output with getTitle's output for the same index gives an exact match.
        switch (index) {
            case 31: return "우리 고향은 서울보다 공기가 맑아요 ";
            case 32: return "복날에는 삼계탕을 먹어요 ";
            case 33: return "송편을 만드는 체험도 할 수 있어요 ";
            case 34: return "아기 옷을 선물하는 게 어때요? ";
            case 35: return "한국 드라마가 재미있잖아요";
            case 36: return "단정한 모습이 좋아 보여요 ";
            case 37: return "출입문을 꼭 닫읍시다";
            case 38: return "일할 맛이 나요 ";
            case 39: return "오늘 회식을 하자고 해요 ";
            case 40: return "불쾌감을 느꼈다면 그건 성희롱이에요 ";
            case 41: return "드라이버로 해 보세요 ";
            case 42: return "이 기계 어떻게 작동하는지 알아요? ";
            case 43: return "철근을 옮겨 놓으세요 ";
            case 44: return "페인트 작업을 했거든요";
            case 45: return "호미를 챙겼는데요";
            case 46: return "더 신경 쓰도록 하자 ";
            case 47: return "재고를 파악하는 것이 중요해요 ";
            case 48: return "다치지 않도록 조심하세요 ";
            case 49: return "안전화를 안 신으면 다칠 수 있어요 ";
            case 50: return "열심히 해 준 덕분이에요 ";
            case 51: return "한국에 가서 일을 하고 싶은데요 ";
            case 52: return "근로 조건이 좋은 편이에요";
            case 53: return "외국인 등록을 하러 가요 ";
            case 54: return "보험금을 신청하려고요 ";
            case 55: return "급여 명세서를 확인해 보세요 ";
            case 56: return "이번 여름 휴가 계획은 세웠어?";
            case 57: return "사업장을 변경하고 싶은데 ";
            case 58: return "체류 기간을 연장한";
            case 59: return "비자 발급이 어려워질 것 같아요";
            case 60: return "한국에 오신 것을 환영합니다!";
            // Indexes 1 to 30 are misses here and yield the placeholder rather than a first-half
            // entry.
            default: return "Unknown Entry";
        }
    }

    /**
     * This is another 1 to 30 lookup returning the Korean strings shared with getTitle. Entries 31
     * to 60 come from getSriTitle2.
     */
    public String getSriTitle(int index) {
        // Example: getSriTitle(8) returns the eighth listed string. getSriTitle(38) falls through
        // to "Unknown Entry".
        switch (index) {
            case 1: return "한글 익히기Ⅰ";
            case 2: return "한글 익히기Ⅱ";
            case 3: return "교실 한국어";
            case 4: return "안녕하세요";
            case 5: return "주말 잘 보내세요";
            case 6: return "저는 투안입니다";
            case 7: return "여기가 사무실이에요";
            case 8: return "12시 30분에 점심을 먹어요";
            case 9: return "가족이 몇 명이에요?";
            case 10: return "어제 도서관에서 한국어를 공부했어요";
            case 11: return "사과 다섯 개 주세요";
            case 12: return "병원 옆에 약국이 있어요";
            case 13: return "시청 앞에서 일곱 시에 만나요";
            case 14: return "저는 비빔밥을 먹을래요";
            case 15: return "날씨가 맑아서 기분이 좋아요";
            case 16: return "시간이 있을 때 주로 테니스를 치러 가요";
            case 17: return "휴가 때 제주도에 다녀올 거예요";
            case 18: return "버스나 지하철을 타고 가요";
            case 19: return "거기 한국가구지요?";
            case 20: return "저는 설거지를 할게요";
            case 21: return "상 차리는 것을 도와줄까요?";
            case 22: return "무단횡단을 하면 안 돼요";
            case 23: return "어른께는 두 손으로 물건을 드려야 돼요";
            case 24: return "한국 영화를 보면서 공부해요";
            case 25: return "일요일마다 교회에 가요";
            case 26: return "밥을 먹은 후에 이 약을 드세요";
            case 27: return "어디가 아프십니까?";
            case 28: return "통장을 만들려고 왔어요";
            case 29: return "필리핀으로 엽서를 보내고 싶은데요";
            case 30: return "거기에서 태권도를 배울 수 있어요";
            // The placeholder is the same text in every method. Code that checks for a miss can
            // test against one value whichever lookup it used.
            default: return "Unknown Entry";
        }
    }

    /**
     * This covers the second half, 31 to 60, with strings equal to getTitle's cases 31 to 60. It
     * returns "Unknown Entry" for every index from 1 to 30.
     */
    public String getSriTitle2(int index) {
        // Because this switch starts at 31, getSriTitle2(31) is the first entry that gives a real
        // string.
        switch (index) {
            case 31: return "우리 고향은 서울보다 공기가 맑아요 ";
            case 32: return "복날에는 삼계탕을 먹어요 ";
            case 33: return "송편을 만드는 체험도 할 수 있어요 ";
            case 34: return "아기 옷을 선물하는 게 어때요? ";
            case 35: return "한국 드라마가 재미있잖아요";
            case 36: return "단정한 모습이 좋아 보여요 ";
            case 37: return "출입문을 꼭 닫읍시다";
            case 38: return "일할 맛이 나요 ";
            case 39: return "오늘 회식을 하자고 해요 ";
            case 40: return "불쾌감을 느꼈다면 그건 성희롱이에요 ";
            case 41: return "드라이버로 해 보세요 ";
            case 42: return "이 기계 어떻게 작동하는지 알아요? ";
            case 43: return "철근을 옮겨 놓으세요 ";
            case 44: return "페인트 작업을 했거든요";
            case 45: return "호미를 챙겼는데요";
            case 46: return "더 신경 쓰도록 하자 ";
            case 47: return "재고를 파악하는 것이 중요해요 ";
            case 48: return "다치지 않도록 조심하세요 ";
            case 49: return "안전화를 안 신으면 다칠 수 있어요 ";
            case 50: return "열심히 해 준 덕분이에요 ";
            case 51: return "한국에 가서 일을 하고 싶은데요 ";
            case 52: return "근로 조건이 좋은 편이에요";
            case 53: return "외국인 등록을 하러 가요 ";
            case 54: return "보험금을 신청하려고요 ";
            case 55: return "급여 명세서를 확인해 보세요 ";
            case 56: return "이번 여름 휴가 계획은 세웠어?";
            case 57: return "사업장을 변경하고 싶은데 ";
            case 58: return "체류 기간을 연장한";
            case 59: return "비자 발급이 어려워질 것 같아요";
            case 60: return "한국에 오신 것을 환영합니다!";
            // Any index outside 31 to 60 returns this placeholder, and nothing is thrown.
            default: return "Unknown Entry";
        }
    }

    /**
     * This base lookup for 1 to 30 returns the same Korean strings as getTitle over that range. It
     * is paired with getIndoTitle2 for 31 to 60.
     */
    public String getIndoTitle(int index) {
        // The only input is the int index, and the method reads no other state. The result
        // therefore depends on nothing but the switch below.
        switch (index) {
            case 1: return "한글 익히기Ⅰ";
            case 2: return "한글 익히기Ⅱ";
            case 3: return "교실 한국어";
            case 4: return "안녕하세요";
            case 5: return "주말 잘 보내세요";
            case 6: return "저는 투안입니다";
            case 7: return "여기가 사무실이에요";
            case 8: return "12시 30분에 점심을 먹어요";
            case 9: return "가족이 몇 명이에요?";
            case 10: return "어제 도서관에서 한국어를 공부했어요";
            case 11: return "사과 다섯 개 주세요";
            case 12: return "병원 옆에 약국이 있어요";
            case 13: return "시청 앞에서 일곱 시에 만나요";
            case 14: return "저는 비빔밥을 먹을래요";
            case 15: return "날씨가 맑아서 기분이 좋아요";
            case 16: return "시간이 있을 때 주로 테니스를 치러 가요";
            case 17: return "휴가 때 제주도에 다녀올 거예요";
            case 18: return "버스나 지하철을 타고 가요";
            case 19: return "거기 한국가구지요?";
            case 20: return "저는 설거지를 할게요";
            case 21: return "상 차리는 것을 도와줄까요?";
            case 22: return "무단횡단을 하면 안 돼요";
            case 23: return "어른께는 두 손으로 물건을 드려야 돼요";
            case 24: return "한국 영화를 보면서 공부해요";
            case 25: return "일요일마다 교회에 가요";
            case 26: return "밥을 먹은 후에 이 약을 드세요";
            case 27: return "어디가 아프십니까?";
            case 28: return "통장을 만들려고 왔어요";
            case 29: return "필리핀으로 엽서를 보내고 싶은데요";
            case 30: return "거기에서 태권도를 배울 수 있어요";
            // An index such as 31, -1 or a very large int all give the same placeholder. No bounds
            // error can arise, because there is no array behind the switch.
            default: return "Unknown Entry";
        }
    }

    /**
     * This covers 31 to 60 with the getTitle strings for that range. getIndoTitle2(55) returns the
     * listed entry with its trailing space, and getIndoTitle2(25) returns "Unknown Entry".
     */
    public String getIndoTitle2(int index) {
        // This switch has thirty cases, one for each index from 31 through 60.
        switch (index) {
            case 31: return "우리 고향은 서울보다 공기가 맑아요 ";
            case 32: return "복날에는 삼계탕을 먹어요 ";
            case 33: return "송편을 만드는 체험도 할 수 있어요 ";
            case 34: return "아기 옷을 선물하는 게 어때요? ";
            case 35: return "한국 드라마가 재미있잖아요";
            case 36: return "단정한 모습이 좋아 보여요 ";
            case 37: return "출입문을 꼭 닫읍시다";
            case 38: return "일할 맛이 나요 ";
            case 39: return "오늘 회식을 하자고 해요 ";
            case 40: return "불쾌감을 느꼈다면 그건 성희롱이에요 ";
            case 41: return "드라이버로 해 보세요 ";
            case 42: return "이 기계 어떻게 작동하는지 알아요? ";
            case 43: return "철근을 옮겨 놓으세요 ";
            case 44: return "페인트 작업을 했거든요";
            case 45: return "호미를 챙겼는데요";
            case 46: return "더 신경 쓰도록 하자 ";
            case 47: return "재고를 파악하는 것이 중요해요 ";
            case 48: return "다치지 않도록 조심하세요 ";
            case 49: return "안전화를 안 신으면 다칠 수 있어요 ";
            case 50: return "열심히 해 준 덕분이에요 ";
            case 51: return "한국에 가서 일을 하고 싶은데요 ";
            case 52: return "근로 조건이 좋은 편이에요";
            case 53: return "외국인 등록을 하러 가요 ";
            case 54: return "보험금을 신청하려고요 ";
            case 55: return "급여 명세서를 확인해 보세요 ";
            case 56: return "이번 여름 휴가 계획은 세웠어?";
            case 57: return "사업장을 변경하고 싶은데 ";
            case 58: return "체류 기간을 연장한";
            case 59: return "비자 발급이 어려워질 것 같아요";
            case 60: return "한국에 오신 것을 환영합니다!";
            // Every first-half index is a miss here, so callers need getIndoTitle for indexes up
            // to 30.
            default: return "Unknown Entry";
        }
    }

    /**
     * This first-half lookup maps 1 to 30 to the Korean strings shared with getTitle. Index 31 and
     * above fall through, and getMyanmarTitle2 covers those.
     */
    public String getMyanmarTitle(int index) {
        // A worked trace: getMyanmarTitle(12) matches case 12 and returns directly. No later case
        // runs, because each case returns instead of falling through.
        switch (index) {
            case 1: return "한글 익히기Ⅰ";
            case 2: return "한글 익히기Ⅱ";
            case 3: return "교실 한국어";
            case 4: return "안녕하세요";
            case 5: return "주말 잘 보내세요";
            case 6: return "저는 투안입니다";
            case 7: return "여기가 사무실이에요";
            case 8: return "12시 30분에 점심을 먹어요";
            case 9: return "가족이 몇 명이에요?";
            case 10: return "어제 도서관에서 한국어를 공부했어요";
            case 11: return "사과 다섯 개 주세요";
            case 12: return "병원 옆에 약국이 있어요";
            case 13: return "시청 앞에서 일곱 시에 만나요";
            case 14: return "저는 비빔밥을 먹을래요";
            case 15: return "날씨가 맑아서 기분이 좋아요";
            case 16: return "시간이 있을 때 주로 테니스를 치러 가요";
            case 17: return "휴가 때 제주도에 다녀올 거예요";
            case 18: return "버스나 지하철을 타고 가요";
            case 19: return "거기 한국가구지요?";
            case 20: return "저는 설거지를 할게요";
            case 21: return "상 차리는 것을 도와줄까요?";
            case 22: return "무단횡단을 하면 안 돼요";
            case 23: return "어른께는 두 손으로 물건을 드려야 돼요";
            case 24: return "한국 영화를 보면서 공부해요";
            case 25: return "일요일마다 교회에 가요";
            case 26: return "밥을 먹은 후에 이 약을 드세요";
            case 27: return "어디가 아프십니까?";
            case 28: return "통장을 만들려고 왔어요";
            case 29: return "필리핀으로 엽서를 보내고 싶은데요";
            case 30: return "거기에서 태권도를 배울 수 있어요";
            // The default returns the shared placeholder for every index this switch does not
            // list.
            default: return "Unknown Entry";
        }
    }

    /**
     * This covers 31 to 60 with the same strings as getTitle's second half. A caller with index 27
     * must use getMyanmarTitle instead, or it gets "Unknown Entry".
     */
    public String getMyanmarTitle2(int index) {
        // Trailing spaces on many of these strings come back unchanged to the caller.
        switch (index) {
            case 31: return "우리 고향은 서울보다 공기가 맑아요 ";
            case 32: return "복날에는 삼계탕을 먹어요 ";
            case 33: return "송편을 만드는 체험도 할 수 있어요 ";
            case 34: return "아기 옷을 선물하는 게 어때요? ";
            case 35: return "한국 드라마가 재미있잖아요";
            case 36: return "단정한 모습이 좋아 보여요 ";
            case 37: return "출입문을 꼭 닫읍시다";
            case 38: return "일할 맛이 나요 ";
            case 39: return "오늘 회식을 하자고 해요 ";
            case 40: return "불쾌감을 느꼈다면 그건 성희롱이에요 ";
            case 41: return "드라이버로 해 보세요 ";
            case 42: return "이 기계 어떻게 작동하는지 알아요? ";
            case 43: return "철근을 옮겨 놓으세요 ";
            case 44: return "페인트 작업을 했거든요";
            case 45: return "호미를 챙겼는데요";
            case 46: return "더 신경 쓰도록 하자 ";
            case 47: return "재고를 파악하는 것이 중요해요 ";
            case 48: return "다치지 않도록 조심하세요 ";
            case 49: return "안전화를 안 신으면 다칠 수 있어요 ";
            case 50: return "열심히 해 준 덕분이에요 ";
            case 51: return "한국에 가서 일을 하고 싶은데요 ";
            case 52: return "근로 조건이 좋은 편이에요";
            case 53: return "외국인 등록을 하러 가요 ";
            case 54: return "보험금을 신청하려고요 ";
            case 55: return "급여 명세서를 확인해 보세요 ";
            case 56: return "이번 여름 휴가 계획은 세웠어?";
            case 57: return "사업장을 변경하고 싶은데 ";
            case 58: return "체류 기간을 연장한";
            case 59: return "비자 발급이 어려워질 것 같아요";
            case 60: return "한국에 오신 것을 환영합니다!";
            // Reached for all indexes below 31 or above 60.
            default: return "Unknown Entry";
        }
    }

    /**
     * This returns the shared Korean strings for 1 to 30, equal to getTitle over that range. It
     * pairs with getLaosTitle2 for the second half.
     */
    public String getLaosTitle(int index) {
        // Each case returns at once, so the order of the cases has no effect on the result. Only
        // the case labels decide which string is returned.
        switch (index) {
            case 1: return "한글 익히기Ⅰ";
            case 2: return "한글 익히기Ⅱ";
            case 3: return "교실 한국어";
            case 4: return "안녕하세요";
            case 5: return "주말 잘 보내세요";
            case 6: return "저는 투안입니다";
            case 7: return "여기가 사무실이에요";
            case 8: return "12시 30분에 점심을 먹어요";
            case 9: return "가족이 몇 명이에요?";
            case 10: return "어제 도서관에서 한국어를 공부했어요";
            case 11: return "사과 다섯 개 주세요";
            case 12: return "병원 옆에 약국이 있어요";
            case 13: return "시청 앞에서 일곱 시에 만나요";
            case 14: return "저는 비빔밥을 먹을래요";
            case 15: return "날씨가 맑아서 기분이 좋아요";
            case 16: return "시간이 있을 때 주로 테니스를 치러 가요";
            case 17: return "휴가 때 제주도에 다녀올 거예요";
            case 18: return "버스나 지하철을 타고 가요";
            case 19: return "거기 한국가구지요?";
            case 20: return "저는 설거지를 할게요";
            case 21: return "상 차리는 것을 도와줄까요?";
            case 22: return "무단횡단을 하면 안 돼요";
            case 23: return "어른께는 두 손으로 물건을 드려야 돼요";
            case 24: return "한국 영화를 보면서 공부해요";
            case 25: return "일요일마다 교회에 가요";
            case 26: return "밥을 먹은 후에 이 약을 드세요";
            case 27: return "어디가 아프십니까?";
            case 28: return "통장을 만들려고 왔어요";
            case 29: return "필리핀으로 엽서를 보내고 싶은데요";
            case 30: return "거기에서 태권도를 배울 수 있어요";
            // An index past 30 yields this placeholder, not the getTitle entry for that index.
            default: return "Unknown Entry";
        }
    }

    /**
     * This covers 31 to 60, matching getTitle's strings there. getLaosTitle2(33) returns the
     * listed entry, and getLaosTitle2(3) returns "Unknown Entry".
     */
    public String getLaosTitle2(int index) {
        // The first case is 31, so the whole first half falls to the default.
        switch (index) {
            case 31: return "우리 고향은 서울보다 공기가 맑아요 ";
            case 32: return "복날에는 삼계탕을 먹어요 ";
            case 33: return "송편을 만드는 체험도 할 수 있어요 ";
            case 34: return "아기 옷을 선물하는 게 어때요? ";
            case 35: return "한국 드라마가 재미있잖아요";
            case 36: return "단정한 모습이 좋아 보여요 ";
            case 37: return "출입문을 꼭 닫읍시다";
            case 38: return "일할 맛이 나요 ";
            case 39: return "오늘 회식을 하자고 해요 ";
            case 40: return "불쾌감을 느꼈다면 그건 성희롱이에요 ";
            case 41: return "드라이버로 해 보세요 ";
            case 42: return "이 기계 어떻게 작동하는지 알아요? ";
            case 43: return "철근을 옮겨 놓으세요 ";
            case 44: return "페인트 작업을 했거든요";
            case 45: return "호미를 챙겼는데요";
            case 46: return "더 신경 쓰도록 하자 ";
            case 47: return "재고를 파악하는 것이 중요해요 ";
            case 48: return "다치지 않도록 조심하세요 ";
            case 49: return "안전화를 안 신으면 다칠 수 있어요 ";
            case 50: return "열심히 해 준 덕분이에요 ";
            case 51: return "한국에 가서 일을 하고 싶은데요 ";
            case 52: return "근로 조건이 좋은 편이에요";
            case 53: return "외국인 등록을 하러 가요 ";
            case 54: return "보험금을 신청하려고요 ";
            case 55: return "급여 명세서를 확인해 보세요 ";
            case 56: return "이번 여름 휴가 계획은 세웠어?";
            case 57: return "사업장을 변경하고 싶은데 ";
            case 58: return "체류 기간을 연장한";
            case 59: return "비자 발급이 어려워질 것 같아요";
            case 60: return "한국에 오신 것을 환영합니다!";
            // The shared placeholder is returned for every index outside 31 to 60.
            default: return "Unknown Entry";
        }
    }

    /**
     * This first-half lookup for 1 to 30 returns the Korean strings also returned by getTitle. Its
     * second half is in getNepalTitle2.
     */
    public String getNepalTitle(int index) {
        // Example: getNepalTitle(1) returns the first listed string, and getNepalTitle(0) returns
        // "Unknown Entry".
        switch (index) {
            case 1: return "한글 익히기Ⅰ";
            case 2: return "한글 익히기Ⅱ";
            case 3: return "교실 한국어";
            case 4: return "안녕하세요";
            case 5: return "주말 잘 보내세요";
            case 6: return "저는 투안입니다";
            case 7: return "여기가 사무실이에요";
            case 8: return "12시 30분에 점심을 먹어요";
            case 9: return "가족이 몇 명이에요?";
            case 10: return "어제 도서관에서 한국어를 공부했어요";
            case 11: return "사과 다섯 개 주세요";
            case 12: return "병원 옆에 약국이 있어요";
            case 13: return "시청 앞에서 일곱 시에 만나요";
            case 14: return "저는 비빔밥을 먹을래요";
            case 15: return "날씨가 맑아서 기분이 좋아요";
            case 16: return "시간이 있을 때 주로 테니스를 치러 가요";
            case 17: return "휴가 때 제주도에 다녀올 거예요";
            case 18: return "버스나 지하철을 타고 가요";
            case 19: return "거기 한국가구지요?";
            case 20: return "저는 설거지를 할게요";
            case 21: return "상 차리는 것을 도와줄까요?";
            case 22: return "무단횡단을 하면 안 돼요";
            case 23: return "어른께는 두 손으로 물건을 드려야 돼요";
            case 24: return "한국 영화를 보면서 공부해요";
            case 25: return "일요일마다 교회에 가요";
            case 26: return "밥을 먹은 후에 이 약을 드세요";
            case 27: return "어디가 아프십니까?";
            case 28: return "통장을 만들려고 왔어요";
            case 29: return "필리핀으로 엽서를 보내고 싶은데요";
            case 30: return "거기에서 태권도를 배울 수 있어요";
            // An index of zero or below lands here, as does anything above 30.
            default: return "Unknown Entry";
        }
    }

    /**
     * This covers 31 to 60 with getTitle's second-half strings, trailing spaces included. Indexes
     * from 1 to 30 give "Unknown Entry".
     */
    public String getNepalTitle2(int index) {
        // There is one case for each integer from 31 through 60, so no index in that range misses.
        switch (index) {
            case 31: return "우리 고향은 서울보다 공기가 맑아요 ";
            case 32: return "복날에는 삼계탕을 먹어요 ";
            case 33: return "송편을 만드는 체험도 할 수 있어요 ";
            case 34: return "아기 옷을 선물하는 게 어때요? ";
            case 35: return "한국 드라마가 재미있잖아요";
            case 36: return "단정한 모습이 좋아 보여요 ";
            case 37: return "출입문을 꼭 닫읍시다";
            case 38: return "일할 맛이 나요 ";
            case 39: return "오늘 회식을 하자고 해요 ";
            case 40: return "불쾌감을 느꼈다면 그건 성희롱이에요 ";
            case 41: return "드라이버로 해 보세요 ";
            case 42: return "이 기계 어떻게 작동하는지 알아요? ";
            case 43: return "철근을 옮겨 놓으세요 ";
            case 44: return "페인트 작업을 했거든요";
            case 45: return "호미를 챙겼는데요";
            case 46: return "더 신경 쓰도록 하자 ";
            case 47: return "재고를 파악하는 것이 중요해요 ";
            case 48: return "다치지 않도록 조심하세요 ";
            case 49: return "안전화를 안 신으면 다칠 수 있어요 ";
            case 50: return "열심히 해 준 덕분이에요 ";
            case 51: return "한국에 가서 일을 하고 싶은데요 ";
            case 52: return "근로 조건이 좋은 편이에요";
            case 53: return "외국인 등록을 하러 가요 ";
            case 54: return "보험금을 신청하려고요 ";
            case 55: return "급여 명세서를 확인해 보세요 ";
            case 56: return "이번 여름 휴가 계획은 세웠어?";
            case 57: return "사업장을 변경하고 싶은데 ";
            case 58: return "체류 기간을 연장한";
            case 59: return "비자 발급이 어려워질 것 같아요";
            case 60: return "한국에 오신 것을 환영합니다!";
            // The placeholder here is the same text that the other lookups return on a miss.
            default: return "Unknown Entry";
        }
    }

    /**
     * This returns a different list from the other base lookups: shorter Korean strings that do
     * not match getTitle. For example, getNewBookTitle1(1) and getTitle(1) return different text.
     * It answers 1 to 30, and getNewBookitle2 answers 31 to 60.
     */
    public String getNewBookTitle1(int index) {
        // None of these entries ends in a space, so equality checks need no trimming.
        switch (index) {
            case 1: return "자기소개";
            case 2: return "생활용품";
            case 3: return "위치와 장소";
            case 4: return "동작과 사물";
            case 5: return "날짜와 요일";
            case 6: return "하루 일과";
            case 7: return "계절과 날씨";
            case 8: return "가족과 친구";
            case 9: return "음식 주문";
            case 10: return "물건 구입";
            case 11: return "집안일";
            case 12: return "대중교통";
            case 13: return "주말 활동";
            case 14: return "길 찾기";
            case 15: return "옷차림";
            case 16: return "집 구하기";
            case 17: return "휴가";
            case 18: return "취미";
            case 19: return "요리";
            case 20: return "인터넷과 스마트폰";
            case 21: return "병원";
            case 22: return "약국";
            case 23: return "우체국";
            case 24: return "은행";
            case 25: return "외국인 근로자 지원 기관";
            case 26: return "한국의 주거 문화와 음식 문화";
            case 27: return "한국의 기념일";
            case 28: return "한국의 명절";
            case 29: return "한국의 예절";
            case 30: return "한국의 대중문화";
            // Index 31 and above return the placeholder here, and getNewBookitle2 holds those
            // entries.
            default: return "Unknown Entry";
        }
    }

    /**
     * This is the second half of the list started by getNewBookTitle1, answering 31 to 60.
     * getNewBookitle2(31) returns this list's first entry, and any index from 1 to 30 returns
     * "Unknown Entry".
     */
    public String getNewBookitle2(int index) {
        // These strings share no entries with the getTitle second half. Code that switches between
        // the two lists must call the matching pair of methods for the result it wants.
        switch (index) {
            case 31: return "복장과 근무 태도";
            case 32: return "회사 시설 이용";
            case 33: return "동료와의 관계";
            case 34: return "성희롱 및 성추행 예방";
            case 35: return "작업장 관리";
            case 36: return "출하 관리";
            case 37: return "기계 가공";
            case 38: return "기계 조립";
            case 39: return "금속 가공";
            case 40: return "플라스틱 고무 성형";
            case 41: return "섬유 제조";
            case 42: return "가구 제작";
            case 43: return "건축 시공";
            case 44: return "토목 시공";
            case 45: return "농작물 재배";
            case 46: return "사육 관리";
            case 47: return "연안 어업과 양식";
            case 48: return "선체 건조";
            case 49: return "광물 자원 개발 생산";
            case 50: return "산림 자원 조성";
            case 51: return "숙박 서비스";
            case 52: return "음식 조리";
            case 53: return "산업 안전 및 보건 표지";
            case 54: return "산업 안전 및 보건 수칙";
            case 55: return "산업 안전 및 위생 장비";
            case 56: return "산업 재해 및 응급 처치";
            case 57: return "고용허가제";
            case 58: return "근로기준법";
            case 59: return "출입국관리법";
            case 60: return "근로자 보험";
            // Any index outside 31 to 60 reaches this default.
            default: return "Unknown Entry";
        }
    }

    /**
     * This base lookup maps 1 to 30 to the same Korean strings as getTitle. getThaiTitle2 answers
     * 31 to 60.
     */
    public String getThaiTitle(int index) {
        // Worked case: getThaiTitle(29) returns the twenty-ninth listed string, while
        // getThaiTitle(59) returns "Unknown Entry".
        switch (index) {
            case 1: return "한글 익히기Ⅰ";
            case 2: return "한글 익히기Ⅱ";
            case 3: return "교실 한국어";
            case 4: return "안녕하세요";
            case 5: return "주말 잘 보내세요";
            case 6: return "저는 투안입니다";
            case 7: return "여기가 사무실이에요";
            case 8: return "12시 30분에 점심을 먹어요";
            case 9: return "가족이 몇 명이에요?";
            case 10: return "어제 도서관에서 한국어를 공부했어요";
            case 11: return "사과 다섯 개 주세요";
            case 12: return "병원 옆에 약국이 있어요";
            case 13: return "시청 앞에서 일곱 시에 만나요";
            case 14: return "저는 비빔밥을 먹을래요";
            case 15: return "날씨가 맑아서 기분이 좋아요";
            case 16: return "시간이 있을 때 주로 테니스를 치러 가요";
            case 17: return "휴가 때 제주도에 다녀올 거예요";
            case 18: return "버스나 지하철을 타고 가요";
            case 19: return "거기 한국가구지요?";
            case 20: return "저는 설거지를 할게요";
            case 21: return "상 차리는 것을 도와줄까요?";
            case 22: return "무단횡단을 하면 안 돼요";
            case 23: return "어른께는 두 손으로 물건을 드려야 돼요";
            case 24: return "한국 영화를 보면서 공부해요";
            case 25: return "일요일마다 교회에 가요";
            case 26: return "밥을 먹은 후에 이 약을 드세요";
            case 27: return "어디가 아프십니까?";
            case 28: return "통장을 만들려고 왔어요";
            case 29: return "필리핀으로 엽서를 보내고 싶은데요";
            case 30: return "거기에서 태권도를 배울 수 있어요";
            // The placeholder is returned for every index this switch does not list.
            default: return "Unknown Entry";
        }
    }

    /**
     * This covers 31 to 60 with the strings from getTitle's second half. A first-half index gives
     * "Unknown Entry".
     */
    public String getThaiTitle2(int index) {
        // Trailing spaces on many entries are part of what the caller receives.
        switch (index) {
            case 31: return "우리 고향은 서울보다 공기가 맑아요 ";
            case 32: return "복날에는 삼계탕을 먹어요 ";
            case 33: return "송편을 만드는 체험도 할 수 있어요 ";
            case 34: return "아기 옷을 선물하는 게 어때요? ";
            case 35: return "한국 드라마가 재미있잖아요";
            case 36: return "단정한 모습이 좋아 보여요 ";
            case 37: return "출입문을 꼭 닫읍시다";
            case 38: return "일할 맛이 나요 ";
            case 39: return "오늘 회식을 하자고 해요 ";
            case 40: return "불쾌감을 느꼈다면 그건 성희롱이에요 ";
            case 41: return "드라이버로 해 보세요 ";
            case 42: return "이 기계 어떻게 작동하는지 알아요? ";
            case 43: return "철근을 옮겨 놓으세요 ";
            case 44: return "페인트 작업을 했거든요";
            case 45: return "호미를 챙겼는데요";
            case 46: return "더 신경 쓰도록 하자 ";
            case 47: return "재고를 파악하는 것이 중요해요 ";
            case 48: return "다치지 않도록 조심하세요 ";
            case 49: return "안전화를 안 신으면 다칠 수 있어요 ";
            case 50: return "열심히 해 준 덕분이에요 ";
            case 51: return "한국에 가서 일을 하고 싶은데요 ";
            case 52: return "근로 조건이 좋은 편이에요";
            case 53: return "외국인 등록을 하러 가요 ";
            case 54: return "보험금을 신청하려고요 ";
            case 55: return "급여 명세서를 확인해 보세요 ";
            case 56: return "이번 여름 휴가 계획은 세웠어?";
            case 57: return "사업장을 변경하고 싶은데 ";
            case 58: return "체류 기간을 연장한";
            case 59: return "비자 발급이 어려워질 것 같아요";
            case 60: return "한국에 오신 것을 환영합니다!";
            // Indexes from 1 to 30 and from 61 up all return this text.
            default: return "Unknown Entry";
        }
    }

    /**
     * This returns the shared Korean strings for 1 to 30, equal to getTitle there. Its counterpart
     * getUzbeTitle2 covers 31 to 60.
     */
    public String getUzbeTitle(int index) {
        // Example: getUzbeTitle(15) returns its listed string, and getUzbeTitle(-15) returns the
        // default.
        switch (index) {
            case 1: return "한글 익히기Ⅰ";
            case 2: return "한글 익히기Ⅱ";
            case 3: return "교실 한국어";
            case 4: return "안녕하세요";
            case 5: return "주말 잘 보내세요";
            case 6: return "저는 투안입니다";
            case 7: return "여기가 사무실이에요";
            case 8: return "12시 30분에 점심을 먹어요";
            case 9: return "가족이 몇 명이에요?";
            case 10: return "어제 도서관에서 한국어를 공부했어요";
            case 11: return "사과 다섯 개 주세요";
            case 12: return "병원 옆에 약국이 있어요";
            case 13: return "시청 앞에서 일곱 시에 만나요";
            case 14: return "저는 비빔밥을 먹을래요";
            case 15: return "날씨가 맑아서 기분이 좋아요";
            case 16: return "시간이 있을 때 주로 테니스를 치러 가요";
            case 17: return "휴가 때 제주도에 다녀올 거예요";
            case 18: return "버스나 지하철을 타고 가요";
            case 19: return "거기 한국가구지요?";
            case 20: return "저는 설거지를 할게요";
            case 21: return "상 차리는 것을 도와줄까요?";
            case 22: return "무단횡단을 하면 안 돼요";
            case 23: return "어른께는 두 손으로 물건을 드려야 돼요";
            case 24: return "한국 영화를 보면서 공부해요";
            case 25: return "일요일마다 교회에 가요";
            case 26: return "밥을 먹은 후에 이 약을 드세요";
            case 27: return "어디가 아프십니까?";
            case 28: return "통장을 만들려고 왔어요";
            case 29: return "필리핀으로 엽서를 보내고 싶은데요";
            case 30: return "거기에서 태권도를 배울 수 있어요";
            // A miss returns this string, never null, so callers can use the result without a null
            // check.
            default: return "Unknown Entry";
        }
    }

    /**
     * This covers 31 to 60 with getTitle's second-half strings. getUzbeTitle2(50) returns its
     * entry, and getUzbeTitle2(20) returns "Unknown Entry".
     */
    public String getUzbeTitle2(int index) {
        // This switch has thirty cases in a row, from 31 to 60.
        switch (index) {
            case 31: return "우리 고향은 서울보다 공기가 맑아요 ";
            case 32: return "복날에는 삼계탕을 먹어요 ";
            case 33: return "송편을 만드는 체험도 할 수 있어요 ";
            case 34: return "아기 옷을 선물하는 게 어때요? ";
            case 35: return "한국 드라마가 재미있잖아요";
            case 36: return "단정한 모습이 좋아 보여요 ";
            case 37: return "출입문을 꼭 닫읍시다";
            case 38: return "일할 맛이 나요 ";
            case 39: return "오늘 회식을 하자고 해요 ";
            case 40: return "불쾌감을 느꼈다면 그건 성희롱이에요 ";
            case 41: return "드라이버로 해 보세요 ";
            case 42: return "이 기계 어떻게 작동하는지 알아요? ";
            case 43: return "철근을 옮겨 놓으세요 ";
            case 44: return "페인트 작업을 했거든요";
            case 45: return "호미를 챙겼는데요";
            case 46: return "더 신경 쓰도록 하자 ";
            case 47: return "재고를 파악하는 것이 중요해요 ";
            case 48: return "다치지 않도록 조심하세요 ";
            case 49: return "안전화를 안 신으면 다칠 수 있어요 ";
            case 50: return "열심히 해 준 덕분이에요 ";
            case 51: return "한국에 가서 일을 하고 싶은데요 ";
            case 52: return "근로 조건이 좋은 편이에요";
            case 53: return "외국인 등록을 하러 가요 ";
            case 54: return "보험금을 신청하려고요 ";
            case 55: return "급여 명세서를 확인해 보세요 ";
            case 56: return "이번 여름 휴가 계획은 세웠어?";
            case 57: return "사업장을 변경하고 싶은데 ";
            case 58: return "체류 기간을 연장한";
            case 59: return "비자 발급이 어려워질 것 같아요";
            case 60: return "한국에 오신 것을 환영합니다!";
            // This default is reached for every index below 31 or above 60.
            default: return "Unknown Entry";
        }
    }

    /**
     * This base lookup maps 1 to 30 to the Korean strings shared with getTitle. getVietTitle2
     * supplies 31 to 60.
     */
    public String getVietTitle(int index) {
        // Example: getVietTitle(30) returns the last entry of this half, and getVietTitle(31)
        // returns "Unknown Entry".
        switch (index) {
            case 1: return "한글 익히기Ⅰ";
            case 2: return "한글 익히기Ⅱ";
            case 3: return "교실 한국어";
            case 4: return "안녕하세요";
            case 5: return "주말 잘 보내세요";
            case 6: return "저는 투안입니다";
            case 7: return "여기가 사무실이에요";
            case 8: return "12시 30분에 점심을 먹어요";
            case 9: return "가족이 몇 명이에요?";
            case 10: return "어제 도서관에서 한국어를 공부했어요";
            case 11: return "사과 다섯 개 주세요";
            case 12: return "병원 옆에 약국이 있어요";
            case 13: return "시청 앞에서 일곱 시에 만나요";
            case 14: return "저는 비빔밥을 먹을래요";
            case 15: return "날씨가 맑아서 기분이 좋아요";
            case 16: return "시간이 있을 때 주로 테니스를 치러 가요";
            case 17: return "휴가 때 제주도에 다녀올 거예요";
            case 18: return "버스나 지하철을 타고 가요";
            case 19: return "거기 한국가구지요?";
            case 20: return "저는 설거지를 할게요";
            case 21: return "상 차리는 것을 도와줄까요?";
            case 22: return "무단횡단을 하면 안 돼요";
            case 23: return "어른께는 두 손으로 물건을 드려야 돼요";
            case 24: return "한국 영화를 보면서 공부해요";
            case 25: return "일요일마다 교회에 가요";
            case 26: return "밥을 먹은 후에 이 약을 드세요";
            case 27: return "어디가 아프십니까?";
            case 28: return "통장을 만들려고 왔어요";
            case 29: return "필리핀으로 엽서를 보내고 싶은데요";
            case 30: return "거기에서 태권도를 배울 수 있어요";
            // Indexes outside 1 to 30 return the shared placeholder.
            default: return "Unknown Entry";
        }
    }

    /**
     * This covers 31 to 60 with the strings getTitle returns over that range, trailing spaces
     * included. Any first-half index returns "Unknown Entry", so callers must pick getVietTitle
     * for indexes up to 30.
     */
    public String getVietTitle2(int index) {
        // getVietTitle2(60) hits the final case, and getVietTitle2(61) falls to the default below.
        switch (index) {
            case 31: return "우리 고향은 서울보다 공기가 맑아요 ";
            case 32: return "복날에는 삼계탕을 먹어요 ";
            case 33: return "송편을 만드는 체험도 할 수 있어요 ";
            case 34: return "아기 옷을 선물하는 게 어때요? ";
            case 35: return "한국 드라마가 재미있잖아요";
            case 36: return "단정한 모습이 좋아 보여요 ";
            case 37: return "출입문을 꼭 닫읍시다";
            case 38: return "일할 맛이 나요 ";
            case 39: return "오늘 회식을 하자고 해요 ";
            case 40: return "불쾌감을 느꼈다면 그건 성희롱이에요 ";
            case 41: return "드라이버로 해 보세요 ";
            case 42: return "이 기계 어떻게 작동하는지 알아요? ";
            case 43: return "철근을 옮겨 놓으세요 ";
            case 44: return "페인트 작업을 했거든요";
            case 45: return "호미를 챙겼는데요";
            case 46: return "더 신경 쓰도록 하자 ";
            case 47: return "재고를 파악하는 것이 중요해요 ";
            case 48: return "다치지 않도록 조심하세요 ";
            case 49: return "안전화를 안 신으면 다칠 수 있어요 ";
            case 50: return "열심히 해 준 덕분이에요 ";
            case 51: return "한국에 가서 일을 하고 싶은데요 ";
            case 52: return "근로 조건이 좋은 편이에요";
            case 53: return "외국인 등록을 하러 가요 ";
            case 54: return "보험금을 신청하려고요 ";
            case 55: return "급여 명세서를 확인해 보세요 ";
            case 56: return "이번 여름 휴가 계획은 세웠어?";
            case 57: return "사업장을 변경하고 싶은데 ";
            case 58: return "체류 기간을 연장한";
            case 59: return "비자 발급이 어려워질 것 같아요";
            case 60: return "한국에 오신 것을 환영합니다!";
            // Both halves of each pair end in this same default. A caller that picks the wrong
            // half of a pair sees this text and gets no other signal.
            default: return "Unknown Entry";
        }
    }
}
