package rateoptions;

/**
 * Which answers the rate dialog offers besides rating now, and whether it can be cancelled.
 */
public final class RateDialogOptions {
    public boolean showNeutralButton = true;
    public boolean showNegativeButton = true;
    /**
     * False by default, so the dialog can only be left through a button.
     */
    public boolean cancelable = false;
}
