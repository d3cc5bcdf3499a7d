/*
 * Holds a byte array with an index that starts at -1.
 */
package GalbeRa;

class ByteCursor
{
  public int index = -1;
  public byte[] data = Defaults.BYTES;
}
