/*
 * Sorts CityItem entries for the indexed city list. An entry counts as a letter only when its
 * sortLetters is one uppercase A–Z character.
 */
package com.brameza.yiyebusiness.util;

import com.brameza.yiyebusiness.model.CityItem;

import java.util.Comparator;

/**
 * Orders cities by sortLetters, A to Z, with "#" and any other non-letter group last.
 */
public class PinyinComparator implements Comparator<CityItem> {

    @Override
    public int compare(CityItem o1, CityItem o2) {
        boolean letter1 = isLetter(o1.sortLetters);
        boolean letter2 = isLetter(o2.sortLetters);
        if (letter1 != letter2) {
            return letter1 ? -1 : 1;
        }
        // Two non-letter entries compare equal, so a stable sort such as Collections.sort keeps
        // their input order.
        if (!letter1) {
            return 0;
        }
        return o1.sortLetters.compareTo(o2.sortLetters);
    }

    private static boolean isLetter(String sortLetters) {
        // matches needs the whole string to be one letter, so "AB", "a", "#" and "" all count as
        // non-letters, as does null.
        return sortLetters != null && sortLetters.matches("[A-Z]");
    }
}
