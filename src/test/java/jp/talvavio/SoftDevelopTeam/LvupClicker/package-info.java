/** Tests and the start draw real pixels. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
package jp.talvavio.SoftDevelopTeam.LvupClicker;

import org.robolectric.annotation.GraphicsMode;
