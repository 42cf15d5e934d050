package ld;

/**
 * Posted when the user has signed in.
 */
public class LoginStateEvent {
}
