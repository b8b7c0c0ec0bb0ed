package gr.melmerix.data;

public class Global
{
    private static final String AppBaseDot = "gr.melmerix.";

    /**
     * Prefixed with the package name, e.g. "gr.melmerix.ACTION_LOADING".
     */
    public static final String ACTION_DOWNLOAD_RESULT = AppBaseDot + "ACTION_DOWNLOAD_RESULT";
    public static final String ACTION_LOADING = AppBaseDot + "ACTION_LOADING";
}
