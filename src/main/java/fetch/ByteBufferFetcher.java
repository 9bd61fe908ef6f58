/*
 * Lets Glide reread a ByteBuffer from its start. rewindAndGet resets the position to 0 and returns
 * the same buffer, and the nested factory wraps any ByteBuffer data in a new instance.
 */
package fetch;

import com.bumptech.glide.load.data.DataRewinder;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * A simple {@link DataRewinder} that rewinds a {@link java.nio.ByteBuffer} to its start.
 */
public class ByteBufferFetcher implements DataRewinder {
  public final ByteBuffer buffer;

  public ByteBufferFetcher(ByteBuffer buffer) {
    this.buffer = buffer;
  }

  @Override
  public void cleanup() {
    // Do nothing.
  }

  /**
   * Only the position is reset; the limit stays where it was, so the readable range is from 0 up
   * to that limit.
   */
  @Override
  public Object rewindAndGet() {
    ((Buffer) buffer).position(0);
    return buffer;
  }

  public static class Factory implements DataRewinder.Factory {
    @Override
    public DataRewinder build(Object data) {
      // The cast expects a ByteBuffer, the data class this factory declares through getDataClass.
      ByteBuffer buffer = (ByteBuffer) data;
      return new ByteBufferFetcher(buffer);
    }

    @Override
    public Class<ByteBuffer> getDataClass() {
      return ByteBuffer.class;
    }
  }
}
