package ld;

/**
 * Posted when the screens should reload what depends on the account.
 */
public class RefreshEvent {
}
