/*
 * Mutable event value carrying a book id and a success flag, both set in the constructor and
 * readable or replaceable through the getters and setters.
 */
package com.caltenex.band.my.home.word.model.event;

public class DeleteBookSuccessEvent {
    private int bookId;
    private boolean success;

    public DeleteBookSuccessEvent(int bookId, boolean success) {
        this.bookId = bookId;
        this.success = success;
    }

    public int getBookId() {
        return bookId;
    }

    public boolean getSuccess() {
        return success;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
