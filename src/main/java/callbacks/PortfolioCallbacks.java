package callbacks;

import app.cv.Portfolio;

/**
 * Implemented by the portfolio tab; a row's edit button hands over the link to load into the form.
 */
public interface PortfolioCallbacks {
    void editPortfolio(Portfolio portfolio);
}
