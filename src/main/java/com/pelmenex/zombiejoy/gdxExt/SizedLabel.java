package com.pelmenex.zombiejoy.gdxExt;

import com.badlogic.gdx.scenes.scene2d.ui.Label;

/**
 * A label whose size always fits its text.
 */
public class SizedLabel extends Label {
	public SizedLabel(CharSequence text, LabelStyle style) {
		super(text, style);
		pack();
	}

	@Override
	public void setText(CharSequence newText) {
		super.setText(newText);
		pack();
	}
}
