package com.google.firebase.messaging;

import java.util.UUID;

/**
 * Stand-in (stubs/) for Firebase's FirebaseMessaging: the push token is made locally (a random
 * UUID, kept for the life of the process) instead of being fetched from Firebase.
 */
public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private final String token = UUID.randomUUID().toString();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the token string directly in this stub; Firebase's getToken returns a Task<String>.
     */
    public String getToken() {
        return token;
    }
}
