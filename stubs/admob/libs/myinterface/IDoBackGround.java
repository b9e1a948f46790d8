package admob.libs.myinterface;

/**
 * Stand-in from the maker's ad library: work for MyLibUtil.doBackGround.
 */
public interface IDoBackGround {
	public void onDoBackGround(boolean isCancelled);

	public void onComplelted();
}
