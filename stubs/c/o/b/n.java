package c.o.b;

/**
 * Stand-in for a library type whose real name was lost when the app was shrunk: only r() is
 * called (StringHelper.appendResult), and the caller hands in its own implementation.
 */
public interface n {
    String r();
}
