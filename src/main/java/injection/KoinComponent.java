package injection;

public interface KoinComponent {
    /**
     * Implementers can override this. By default, every component uses the container returned
     * here.
     */
    default rd.a_2 getKoin() {
        return je.a_2.a.a().get();
    }
}
