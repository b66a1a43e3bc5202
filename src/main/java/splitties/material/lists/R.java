package splitties.material.lists;

public final class R {

    private R() {}

    public final static class id {
        public final static int
                toggle,
                checkbox = 2131361915;

        // Assigned at class initialization, so the value is not inlined as a compile-time constant.
        static {
            toggle = 2131362349;
        }

        private id() {}
    }

}
