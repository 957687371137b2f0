package com.drarovia.slurlscheme.Util;

import java.util.Random;

public class RandomUtil {
    private static final Random RANDOM = new Random();

    /**
     * A number from min to max, both ends included.
     */
    public static int getRandomNum(int min, int max) {
        // min 1, max 6 gives 1 to 6; a max below min makes nextInt throw.
        return min + RANDOM.nextInt(max - min + 1);
    }
}
