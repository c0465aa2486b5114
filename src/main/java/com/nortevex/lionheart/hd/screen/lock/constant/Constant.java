package com.nortevex.lionheart.hd.screen.lock.constant;

public class Constant {
    // Name of the shared preferences file that holds the recovery answers.
    public static final String SHARE_PREFERENCE = "lock_screen_preference";
}
