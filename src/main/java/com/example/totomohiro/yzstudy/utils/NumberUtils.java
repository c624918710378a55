package com.example.totomohiro.yzstudy.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NumberUtils {

    /**
     * finish of total as a whole percentage, rounded down, e.g. 1 of 3 gives "33".
     */
    public static String percentageDown(int finish, int total) {
        return percentage(finish, total).setScale(0, RoundingMode.DOWN).toPlainString();
    }

    /**
     * finish of total as a percentage with two decimals, rounded down, e.g. 9 of 10 gives 90.0.
     */
    public static double percentageDown2(int finish, int total) {
        return percentage(finish, total).setScale(2, RoundingMode.DOWN).doubleValue();
    }

    // no total counts as 0 percent
    private static BigDecimal percentage(int finish, int total) {
        if (total <= 0) {
            return BigDecimal.ZERO;
        }
        return new BigDecimal(finish).multiply(new BigDecimal(100))
                .divide(new BigDecimal(total), 4, RoundingMode.DOWN);
    }
}
