/*
 * An output stream base whose flushBuffer does nothing unless overridden.
 */
package GalbeRa;

import java.io.IOException;
import java.io.OutputStream;

public abstract class FlushableOutputStream
  extends OutputStream
{
  public void flushBuffer()
    throws IOException
  {}
}
