/*
 * Wraps a non-null byte array as a Glide resource whose size is the array length; recycle does
 * nothing, so the array is left as it is.
 */
package fetch;

import java.util.Objects;

import com.bumptech.glide.load.engine.Resource;

public class ByteArrayFetcher implements Resource<byte[]> {
  public final byte[] bytes;

  public ByteArrayFetcher(byte[] bytes) {
    this.bytes =
        Objects.requireNonNull(bytes, "Argument must not be null");
  }

  @Override
  public Class<byte[]> getResourceClass() {
    return byte[].class;
  }


  @Override
  public void recycle() {
    // Do nothing.
  }

  @Override
  public int getSize() {
    // The byte count Glide uses when sizing this resource in its memory accounting.
    return bytes.length;
  }

  @Override
  public byte[] get() {
    return bytes;
  }
}
