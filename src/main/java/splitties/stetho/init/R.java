package splitties.stetho.init;

public final class R {
    private R() {}
}
