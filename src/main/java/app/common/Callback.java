package app.common;

public interface Callback {
    void call();
}
