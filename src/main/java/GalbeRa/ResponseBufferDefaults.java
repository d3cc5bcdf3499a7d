/*
 * Buffer defaults whose size field is set to 160 on construction.
 */
package GalbeRa;

class ResponseBufferDefaults extends BufferDefaults {
	public ResponseBufferDefaults() {
		this.size = 160;
	}
}
