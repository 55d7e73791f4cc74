package androidx.databinding.a;

public final class a_2
{
  public static final class a
  {
    /**
     * Resource id constant for the dataBinding entry, kept as a compile-time int.
     */
    public static final int dataBinding = 2131296367;
  }
}
