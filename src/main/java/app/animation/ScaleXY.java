/*
 * Mutable pair of x and y scale factors that defaults to 1 by 1 (no scaling), is compared exactly,
 * and prints as, for example, "2.0x0.5".
 */
package app.animation;

public class ScaleXY {
  private float scaleX;
  private float scaleY;

  public ScaleXY() {
    this(1f, 1f);
  }

  public ScaleXY(float scaleX, float scaleY) {
    this.scaleX = scaleX;
    this.scaleY = scaleY;
  }

  public boolean isEqualTo(float scaleX, float scaleY) {
    // Exact float comparison, so values that differ only by rounding count as unequal.
    return this.scaleX == scaleX && this.scaleY == scaleY;
  }

  public float getScaleX() {
    return scaleX;
  }

  public float getScaleY() {
    return scaleY;
  }

  public void setScaleXY(float scaleX, float scaleY) {
    this.scaleX = scaleX;
    this.scaleY = scaleY;
  }

  @Override
  public String toString() {
    return getScaleX() + "x" + getScaleY();
  }
}
