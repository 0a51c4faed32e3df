/*
 * Computes the 20x20 source rectangle of a character picture in the chardata drawable from a kind
 * ID and a rank. The drawable comes through GameSystemInfo.DecordResource and goes to PartsBase.
 * Two further methods return fixed draw sizes that do not depend on the picture chosen.
 */
package CyleNor;

import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.YoursBase.R;

public class CharacterParts extends PartsBase {
	public CharacterParts(Resources res) {
		super(GameSystemInfo.DecordResource(res, R.drawable.chardata));
	}
	public Rect GetCharPic( int kind, int rank ) {
		// kind : 個別ID（1000単位で次元）
		// rank : そのキャラの各ランク（各ランク20ドット幅で、1次元毎に100進む）
		Rect res;
		// Integer division splits the kind, so kind 2013 gives dimension 2 and kindNum 13. Cases 0
		// to 3 then yield Rect(260, 200+rank*20, 280, 220+rank*20). A kind from -999 to -1 lands
		// in dimension 0 with a negative kindNum, giving a negative x.
		int dimension = kind / 1000;
		int kindNum = kind % 1000;
		switch(dimension){
		case 0:
			res=new Rect( 0+kindNum*20, 0+dimension*100+rank * 20, 20+kindNum*20,  20+dimension*100+rank * 20 );
			break;
		case 1:
			res=new Rect( 0+kindNum*20, 0+dimension*100+rank * 20, 20+kindNum*20,  20+dimension*100+rank * 20 );
			break;
		case 2:
			res=new Rect( 0+kindNum*20, 0+dimension*100+rank * 20, 20+kindNum*20,  20+dimension*100+rank * 20 );
			break;
		case 3:
			res=new Rect( 0+kindNum*20, 0+dimension*100+rank * 20, 20+kindNum*20,  20+dimension*100+rank * 20 );
			break;
		case 4:
			// Dimensions 4 and 5 ignore rank and use the fixed rows at y 400 and 420.
			res=new Rect( 0+kindNum*20, 400, 20+kindNum*20,420 );
			break;
		case 5:
			res=new Rect( 0+kindNum*20, 420, 20+kindNum*20,440 );
			break;
		default :
			// Kinds of 6000 and up, or -1000 and below, get an empty rect.
			res = new Rect();
			break;
		}
		return res;
	}
	/**
	 * Each call returns a new Point, 40x40 for characters and 100x100 for enemies, so callers may
	 * change it freely.
	 */
	public Point GetCharDrawSize(){
		return new Point(40,40);
	}
	public Point GetEnemyDrawSize(){
		return new Point(100,100);
	}
}
