package androidx.databinding.library;

public final class R
{
  public static final class id
  {
    /**
     * Resource id constant for the dataBinding entry, kept as a compile-time int.
     */
    public static final int dataBinding = 2131296367;
  }
}
